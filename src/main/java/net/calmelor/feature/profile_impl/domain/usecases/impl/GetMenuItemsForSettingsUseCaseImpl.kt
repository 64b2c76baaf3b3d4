/*
 * Supplies the settings menu: the item list comes from the injected builder for the SETTINGS type.
 * The notifications API and the menu factory are only forwarded to the superclass constructor.
 */
package net.calmelor.feature.profile_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.profile_impl.data.builders.MenuItemsBuilder
import net.calmelor.feature.profile_impl.data.menu.MenuItemsType
import net.calmelor.feature.profile_impl.data.menu.ProfileItem
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForSettingsUseCase
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory

internal class GetMenuItemsForSettingsUseCaseImpl @Inject constructor(
    private val menuItemsBuilder: MenuItemsBuilder,
    notificationsFeatureApi: NotificationsFeatureApi,
    factory: ProfileMenuItemsFactory,
) : GetMenuItemsForSettingsUseCase(notificationsFeatureApi, factory) {

    /**
     * Returns the builder's list as is; only the type passed to the builder differs from the
     * main-menu use case.
     */
    override fun getMenuItemsList(): List<ProfileItem> {
        return menuItemsBuilder.build(MenuItemsType.SETTINGS)
    }
}
