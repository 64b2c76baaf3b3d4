/*
 * Builds the city services menu: from each emission of the app's full service list it keeps only
 * the services named in the configured city priorities, in priority order. Priorities are read
 * once per collection and reused for every later emission.
 */
package net.calmelor.library.services_impl.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetCityServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario

@ServicesLibrary
class CityServicesConstructor @Inject constructor(
    private val getCityServicesListUseCase: GetCityServicesListUseCase,
    private val getTotalAppServicesScenario: GetTotalAppServicesScenario
) {
    fun build(): Flow<List<MenuService>> = flow {
        val totalAppServices = getTotalAppServicesScenario()
        // Priorities come from the last configured list, highest priority first
        val cityServices =
            getCityServicesListUseCase()?.last()?.sortedByDescending { it.priority }
        totalAppServices.collect { totalServices ->
            val services = mutableListOf<MenuService>()
            // Output order follows the sorted priorities, not the full list: priorities A:5, B:9,
            // C:1 with services A and B emit [B, A]. A null priority list or a null service list
            // emits an empty list.
            cityServices?.forEach { menuServicePriority ->
                totalServices?.find { it.id == menuServicePriority.id }?.let { services.add(it) }
            }
            emit(services)
        }
    }
}
