/*
 * Declares the analytics events an editor reports, from opening through item edits to saving,
 * cancelling or resetting.
 */
package net.calmelor.component.customization_api.data

interface EditorAnalytics {

    fun onOpenEditor()

    fun onSaveEvent(items: List<EditorItem>)

    fun onCancelEvent()

    fun onReset()

    fun onMoveElementEvent()

    fun onAddClickEvent()

    fun onRemoveClickEvent()
}
