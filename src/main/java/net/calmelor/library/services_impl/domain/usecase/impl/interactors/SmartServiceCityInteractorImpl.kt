package net.calmelor.library.services_impl.domain.usecase.impl.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesWithNotificationsMapper
import net.calmelor.library.services_api.SmartServiceCityInteractor
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.impl.CityServicesConstructor

@ServicesLibrary
class SmartServiceCityInteractorImpl @Inject constructor(
    private val cityServicesConstructor: CityServicesConstructor,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val mapper: ServicesWithNotificationsMapper,
) : SmartServiceCityInteractor {

    override val cityServices: Flow<List<MenuService>>
        get() = combine(
            cityServicesConstructor.build(),
            notificationsFeatureApi.getAllNotificationsCount().invoke()
        ) { cityServices, totalUnread ->

            mapper.joinWithNotifications(cityServices, totalUnread)
        }.distinctUntilChanged()
}
