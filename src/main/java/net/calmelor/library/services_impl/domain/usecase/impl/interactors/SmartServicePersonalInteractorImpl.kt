package net.calmelor.library.services_impl.domain.usecase.impl.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesWithNotificationsMapper
import net.calmelor.library.services_api.SmartServicePersonalInteractor
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.impl.PersonalServicesConstructor

@ServicesLibrary
class SmartServicePersonalInteractorImpl @Inject constructor(
    private val personalServicesConstructor: PersonalServicesConstructor,
    private val notificationsFeatureApi: NotificationsFeatureApi,
    private val mapper: ServicesWithNotificationsMapper,
) : SmartServicePersonalInteractor {

    override val personalServices: Flow<List<MenuService>>
        get() = combine(
            personalServicesConstructor.build(),
            notificationsFeatureApi.getAllNotificationsCount().invoke()
        ) { personalServices, totalUnread ->

            mapper.joinWithNotifications(personalServices, totalUnread)
        }.distinctUntilChanged()
}
