/*
 * Builds the personal services menu by mapping each emission of the app's full service list.
 * Priorities come from the first personal list and are read again on every emission. Services
 * without a matching priority are dropped, and the rest are sorted highest first.
 */
package net.calmelor.library.services_impl.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_impl.data.MenuServicePriority
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetPersonalServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario

@ServicesLibrary
class PersonalServicesConstructor @Inject constructor(
    val getPersonalServicesListUseCase: GetPersonalServicesListUseCase,
    private val getTotalAppServicesScenario: GetTotalAppServicesScenario,
) {
    fun build(): Flow<List<MenuService>> {

        fun getPriorities(): List<MenuServicePriority>? {
            // Null when the use case returns null or no lists.
            return getPersonalServicesListUseCase()?.firstOrNull()
        }

        return getTotalAppServicesScenario().map { totalServices ->
            val priorities = getPriorities()
            if (!totalServices.isNullOrEmpty()) {
                // Without priorities the full list is kept unchanged
                if (!priorities.isNullOrEmpty()) {
                    // Example: services [A, B, C] with priorities B:2, A:7 give [A, B], and C is
                    // dropped. The sort is stable, so equal priorities keep the full list's order.
                    totalServices.filter { service ->
                        priorities.any { it.id == service.id }
                    }.sortedByDescending { totalService ->
                        priorities.find { it.id == totalService.id }?.priority
                    }
                } else {
                    totalServices
                }
            } else {
                // A null or empty full list yields an empty menu, whatever the priorities are.
                emptyList()
            }
        }
    }

}
