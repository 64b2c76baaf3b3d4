/*
 * Gives the settings menu its own abstract use case type, which the settings scenario depends on.
 * A concrete subclass must still supply the item list.
 */
package net.calmelor.feature.profile_impl.domain.usecases

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.profile_impl.domain.usecases.base.BaseGetMenuItemsUseCase
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory

internal abstract class GetMenuItemsForSettingsUseCase(
    notificationsFeatureApi: NotificationsFeatureApi,
    factory: ProfileMenuItemsFactory,
) : BaseGetMenuItemsUseCase(
    notificationsFeatureApi = notificationsFeatureApi,
    profileMenuItemsFactory = factory,
)
