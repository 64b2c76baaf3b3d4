/*
 * Picks the EditorAdapter row mode and is passed back with each click.
 */
package net.calmelor.component.customization_impl.presentation.editor.adapters

enum class EditorAdapterType {
    USED_ITEMS,
    AVAILABLE_ITEMS
}
