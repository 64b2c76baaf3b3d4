/*
 * Acts as the flow collector for city services: each emitted list triggers a first-visit check for
 * badged entries, then replaces the view model's city list.
 */
package net.calmelor.feature.services_impl.presentation.services

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.library.core_remote_settings.data.MenuService

internal class CityServicesCollector(
    private val viewModel: ServicesViewModel,
) : FlowCollector<List<MenuService>> {

    override suspend fun emit(value: List<MenuService>) {
        with(viewModel) {
            value.forEach {
                // The visit check runs only for entries whose badge flag is exactly true.
                if (it.showFirstVisitBadge == true) {
                    notificationsFeatureApi.resetNotifications().checkVisitMenuService(it.name)
                }
            }
            // postValue hands the list over to the main thread, so this emit may run on any
            // dispatcher.
            _cityServices.postValue(value)
        }
    }
}
