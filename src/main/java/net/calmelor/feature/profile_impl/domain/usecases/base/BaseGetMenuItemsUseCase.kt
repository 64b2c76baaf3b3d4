/*
 * Builds profile menu lists from an item list that each subclass supplies. getMenuItems combines
 * that list with every notification-count emission through the factory. getMenuItemsDefault
 * returns the list without any counts.
 */
package net.calmelor.feature.profile_impl.domain.usecases.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.profile_impl.data.menu.ProfileItem
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory

internal abstract class BaseGetMenuItemsUseCase(
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val profileMenuItemsFactory: ProfileMenuItemsFactory
) : GetMenuItemsUseCase {

    override fun getMenuItems(): Flow<List<ProfileItem>> {
        // invoke() on the returned object yields the counts Flow, and getMenuItemsList is called
        // again for every emission of counts.
        return notificationsFeatureApi.getAllNotificationsCount().invoke().map { counts ->
            profileMenuItemsFactory.create(getMenuItemsList(), counts)
        }
    }

    /** Формирование default списка */
    override fun getMenuItemsDefault(): List<ProfileItem> {
        // No counts reach the factory here, so this list is only the bare items.
        return getMenuItemsList()
    }

    /** Список для формирования UI */
    protected abstract fun getMenuItemsList(): List<ProfileItem>

}
