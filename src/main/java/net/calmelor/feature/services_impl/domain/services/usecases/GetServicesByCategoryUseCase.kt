/*
 * Turns the repository's stream of API service categories into a map from category to its mapped
 * services, leaving out the "Important" category. Each emitted list passes through debounceBetween
 * and is then regrouped from scratch. Within a category, services are sorted by descending
 * priority. The categories themselves are also ordered by descending priority.
 */
package net.calmelor.feature.services_impl.domain.services.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper
import net.calmelor.feature.services_impl.domain.services.models.ServiceCategoryModel
import net.calmelor.feature.services_impl.domain.services.models.ServiceModel
import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository
import net.calmelor.feature.services_impl.domain.services.utils.debounceBetween
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel

class GetServicesByCategoryUseCase @Inject constructor(
    private val repository: ServicesRepository,
    private val rcMapper: ServiceRcMapper,
) {
    operator fun invoke(): Flow<Map<ServiceCategoryModel, List<ServiceModel>>> = getServices()

    private fun getServices(): Flow<Map<ServiceCategoryModel, List<ServiceModel>>> {
        return repository
            .apiServices
            .debounceBetween()
            .map { apiServices -> groupingServices(apiServices) }
    }

    /**
     * The returned map keeps insertion order, because associate builds a LinkedHashMap, so callers
     * iterating it see categories in priority order.
     */
    private fun groupingServices(services: List<ServicesCategoriesApiModel>): Map<ServiceCategoryModel, List<ServiceModel>> {
        // The "Important" category is left out of the grouping
        val filteredServices = services
            .filter { it.name != IMPORTANT_SERVICES }
            .associate { ServiceCategoryModel(it.name, it.title, it.priority) to it.items }
        val groupingServices: MutableMap<ServiceCategoryModel, List<ServiceModel>> = mutableMapOf()
        filteredServices.forEach { entity ->
            val mappedItems = entity.value.map { rcMapper.mapApiServices(it, entity.key) }
            // The sort is stable: priorities 1, 5, 3 become 5, 3, 1, and services with equal
            // priority stay in API order.
            groupingServices[entity.key] = mappedItems.sortedByDescending { it.priority }
        }
        // Categories are ordered by priority, highest first; categories with equal priority keep
        // the order the API gave them.
        return groupingServices.entries.sortedByDescending { it.key.priority }.associate { it.key to it.value }
    }

    companion object {
        /**
         * This is compared with the category name, not its title, as an exact case-sensitive
         * match.
         */
        private const val IMPORTANT_SERVICES = "Important"
    }
}
