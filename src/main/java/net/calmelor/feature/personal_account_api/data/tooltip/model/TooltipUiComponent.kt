/*
 * Holds a server-driven tooltip component parsed by Gson, where each layout variant arrives as its
 * own optional JSON list. As a TooltipInfo it tells callers which variant is present through
 * tooltipType().
 */
package net.calmelor.feature.personal_account_api.data.tooltip.model

import com.google.gson.annotations.SerializedName

import net.calmelor.component.server_driven_ui_api.ComponentInfo
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipSimple
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithButtons
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipWithText
import net.calmelor.feature.personal_account_api.data.tooltip.components.type.TooltipType

data class TooltipUiComponent(
    @SerializedName("tooltip_simple") val tooltipSimple: List<TooltipSimple>? = null,
    @SerializedName("tooltip_with_text") val tooltipWithText: List<TooltipWithText>? = null,
    @SerializedName("tooltip_with_buttons") val tooltipWithButtons: List<TooltipWithButtons>? = null
) : ComponentInfo, TooltipInfo {
    /**
     * The lists are checked in a fixed order and only for null, so an empty list still counts.
     * When all three are null the result falls through to TOOLTIP_WITH_BUTTONS.
     */
    override fun tooltipType(): TooltipType = when {
        tooltipSimple != null -> TooltipType.TOOLTIP_SIMPLE
        tooltipWithText != null -> TooltipType.TOOLTIP_WITH_TEXT
        else -> TooltipType.TOOLTIP_WITH_BUTTONS
    }
}
