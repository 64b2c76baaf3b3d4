/*
 * Mutable description of a badge: which icon type to show and an optional click handler.
 */
package net.calmelor.library.core_common_ui.home_balance_card.badge

import net.calmelor.library.core_common_ui.home_balance_card.callback.HomeBadgeCallback
import net.calmelor.library.core_common_ui.home_balance_card.type.BadgeType

interface HomeBadge {
    var type: BadgeType
    var callback: HomeBadgeCallback?
}
