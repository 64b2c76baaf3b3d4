/*
 * Gson-mapped tooltip with an icon, an optional title and message, and two buttons. JSON
 * button_1_text becomes the optional secondary button, and button_2_text becomes the required
 * primary button with its optional deep link.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.components

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.personal_account_api.data.tooltip.model.BadgeInfo
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

// Tooltip with 2 buttons
data class TooltipWithButtons (
    @SerializedName("icon") val icon: String,
    @SerializedName("component_name") val componentName: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("button_1_text") val secondaryButton: String? = null,
    @SerializedName("button_2_text") val primaryButton: String,
    @SerializedName("button_2_deep_link") val primaryButtonDeepLink: String?
) : BadgeInfo {
    override fun badgeType(): BadgeType {
        // The lookup scans all BadgeType values in order and throws if none matches icon.
        return BadgeType.values().first { type -> type.value == icon }
    }
}
