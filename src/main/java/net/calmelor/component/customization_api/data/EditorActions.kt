/*
 * Callbacks an editor list uses to report reordering, adding and removing of items.
 */
package net.calmelor.component.customization_api.data

interface EditorActions {

    fun onSwap(positionStart: Int, positionEnd: Int)

    fun onAdd(editorItem: EditorItem)

    fun onDelete(editorItem: EditorItem)
}
