/*
 * Sets each profile menu item's badge text and background in place from the matching notification
 * count, and returns the same list. When there is no usable count, it falls back to the item's
 * current badge text read as a number.
 */
package net.calmelor.feature.profile_impl.presenter.factory

import javax.inject.Inject
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.profile_impl.data.menu.ProfileItem
import net.calmelor.library.core_common_ui.utils.BadgeTextInfoBuilder

/**
 *  Factory for [ProfileItem]
 */
internal class ProfileMenuItemsFactory @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) {
    fun create(
        menuItems: List<ProfileItem>,
        notificationsCount: List<CountNotification>
    ): List<ProfileItem> {

        // Items are mutated, so the returned list holds the very objects passed in. find takes the
        // first notification whose key matches.
        menuItems.forEach { menuItem ->
            val notification = notificationsCount.find { menuItem.notificationKey == it.key }

            // A positive count for the key wins. Zero, a negative count or no match falls back to
            // badgeText as an Int, which throws NumberFormatException for non-numeric text. For
            // example, count 0 with badgeText "3" gives 3.
            val count = notification?.let { item ->
                item.count.takeIf { it > 0 }
            } ?: menuItem.badgeText?.toInt()

            val badgeTextInfo = count?.let { badgeCount ->
                BadgeTextInfoBuilder(resourceProvider)
                    .build(badgeCount, menuItem.isPrimaryBadge)
            }

            // A field is overwritten only when the builder supplies a value; otherwise the item
            // keeps its previous badge.
            badgeTextInfo?.badgeBackground?.let { background ->
                menuItem.badgeBackground = background
            }

            badgeTextInfo?.text?.let { valueText ->
                menuItem.badgeText = valueText
            }
        }
        return menuItems
    }

    /**
     * Returns the items unchanged, without applying any badges.
     */
    fun create(menuItems: List<ProfileItem>): List<ProfileItem> {
        return menuItems
    }
}
