/*
 * Gson-mapped tooltip that shows a required message with an optional deep link, and maps to a
 * BadgeType through its icon key.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.components

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.personal_account_api.data.tooltip.model.BadgeInfo
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

data class TooltipWithText(
    @SerializedName("icon") val icon: String,
    @SerializedName("component_name") val componentName: String,
    @SerializedName("deep_link") val deepLink: String? = null,
    @SerializedName("message") val message: String
) : BadgeInfo {
    override fun badgeType(): BadgeType {
        // Throws NoSuchElementException for an icon with no matching BadgeType value.
        return BadgeType.values().first { type -> type.value == icon }
    }
}
