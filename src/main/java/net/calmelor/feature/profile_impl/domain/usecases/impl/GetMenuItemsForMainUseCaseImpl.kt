/*
 * Supplies the main profile menu: the item list comes from the injected builder for the MAIN type.
 * The notifications API and the menu factory are only passed on to the superclass constructor.
 */
package net.calmelor.feature.profile_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.profile_impl.data.builders.MenuItemsBuilder
import net.calmelor.feature.profile_impl.data.menu.MenuItemsType
import net.calmelor.feature.profile_impl.data.menu.ProfileItem
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForMainUseCase
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory

internal class GetMenuItemsForMainUseCaseImpl @Inject constructor(
    private val menuItemsBuilder: MenuItemsBuilder,
    notificationsFeatureApi: NotificationsFeatureApi,
    factory: ProfileMenuItemsFactory,
) : GetMenuItemsForMainUseCase(notificationsFeatureApi, factory) {

    /**
     * Returns the builder's list unchanged, with no filtering or ordering done here.
     */
    override fun getMenuItemsList(): List<ProfileItem> {
        return menuItemsBuilder.build(MenuItemsType.MAIN)
    }
}
