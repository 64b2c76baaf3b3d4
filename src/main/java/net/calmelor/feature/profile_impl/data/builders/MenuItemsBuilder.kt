/*
 * Defines the contract for producing the ordered list of profile menu entries for a given
 * MenuItemsType.
 */
package net.calmelor.feature.profile_impl.data.builders

import net.calmelor.feature.profile_impl.data.menu.MenuItemsType
import net.calmelor.feature.profile_impl.data.menu.ProfileItem

interface MenuItemsBuilder {
    fun build(type: MenuItemsType): List<ProfileItem>
}
