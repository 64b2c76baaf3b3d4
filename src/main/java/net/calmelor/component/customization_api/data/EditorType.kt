package net.calmelor.component.customization_api.data

/**
 * Lists the editor kinds that can be opened; only FAVORITES exists.
 */
enum class EditorType {
    FAVORITES
}
