/*
 * Mutable HomeBadge holding a BadgeType and an optional HomeBadgeCallback; as a data class,
 * equality compares both fields, and copy() keeps the same callback reference.
 */
package net.calmelor.feature.personal_account_api.data.badge

import net.calmelor.library.core_common_ui.home_balance_card.badge.HomeBadge
import net.calmelor.library.core_common_ui.home_balance_card.callback.HomeBadgeCallback
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

data class HomeBadgeImpl(
    override var type: BadgeType,
    override var callback: HomeBadgeCallback? = null): HomeBadge
