/*
 * Gson-mapped tooltip holding only an icon key and a component name, and it implements BadgeInfo
 * by matching that icon to a BadgeType.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.components

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.personal_account_api.data.tooltip.model.BadgeInfo
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

// Simple tooltip (icon only)
data class TooltipSimple(
    @SerializedName("icon")
    var icon: String,
    @SerializedName("component_name")
    var componentName: String
) : BadgeInfo {
    override fun badgeType(): BadgeType {
        // first throws NoSuchElementException when no BadgeType value equals icon.
        return BadgeType.values().first { it.value == icon }
    }
}
