/*
 * Lists the three tooltip layouts a tooltip component can resolve to.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.components.type

enum class TooltipType {
    TOOLTIP_SIMPLE,
    TOOLTIP_WITH_TEXT,
    TOOLTIP_WITH_BUTTONS
}
