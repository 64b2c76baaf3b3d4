/*
 * Selects which analytics implementation the editor gets; CustomizationModule maps BLANK, like
 * null, to the blank implementation.
 */
package net.calmelor.component.customization_api.data

enum class EditorAnalyticsType {
    FAVORITES_MAIN,
    FAVORITES_SETTINGS,
    BLANK
}
