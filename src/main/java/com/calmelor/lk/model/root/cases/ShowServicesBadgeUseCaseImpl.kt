/*
 * Drives the services tab badge from the user's services. The personal and city service lists are
 * merged, turned into notification keys, and the count for those keys becomes a badge for the
 * services item. The services library is taken from its Provider only when the flow is collected.
 */
package com.calmelor.lk.model.root.cases

import com.calmelor.lk.R
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import net.calmelor.library.services_api.ServicesLibraryApi
import javax.inject.Inject
import javax.inject.Provider

class ShowServicesBadgeUseCaseImpl @Inject constructor(
    private val notificationsFeatureApi: GetNotificationsFeatureApiUseCase,
    private val servicesFeatureApi: Provider<ServicesLibraryApi>,
) : ShowServicesBadgeUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getServicesBadgeBottomNavigation(): Flow<BottomNavigationBadge> = flow {

        // есть ли у нас действительные сервисы уведомления по ключу
        servicesFeatureApi.get().run {
            // combine emits once both lists have emitted, then again on each change to either
            // list. flatMapLatest cancels the count flow for the previous list, so only counts for
            // the current services arrive.
            personalServices().personalServices
                .combine(cityServices().cityServices) { personal, city -> personal + city }
                .flatMapLatest { listService ->

                    notificationsFeatureApi().calculateCountNotificationsByKey()
                        .invoke(
                            listService.map { it.badgeCountKey ?: it.name }
                        )
                }
                .collect { count ->

                    emit(
                        BottomNavigationBadge(
                            id = R.id.navServices,
                            show = count > 0,
                        )
                    )
                }
        }
    }
}
