/*
 * Contract for any object that can report its BadgeType to callers.
 */
package net.calmelor.feature.personal_account_api.data.tooltip.model

import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

interface BadgeInfo {
    fun badgeType(): BadgeType
}
