/*
 * Turns the repository's service categories into a stream of at most four services taken from the
 * categories named by IMPORTANT_SERVICES. Each emission of repository.apiServices goes through
 * debounceBetween and is then converted by mapImportantServices.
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

/**
 * The cap is applied once, after flattening, so two matching categories with three items each give
 * six services and only the first four are kept.
 */
private const val MAX_COUNT_IMPORTANT_SERVICES = 4

class GetImportantServicesUseCase @Inject constructor(
    private val repository: ServicesRepository,
    private val rcMapper: ServiceRcMapper
) {

    operator fun invoke(): Flow<List<ServiceModel>> = getImportantServices()


    private fun getImportantServices(): Flow<List<ServiceModel>> =
        repository.apiServices
            .debounceBetween()
            .map(::mapImportantServices)


    /**
     * Returns an empty list when no category matches, and it keeps the input order of categories
     * and items.
     */
    internal fun mapImportantServices(services: List<ServicesCategoriesApiModel>): List<ServiceModel> =
        services.filter { it.name == IMPORTANT_SERVICES }
            .map { category ->
                val categoryModel =
                    ServiceCategoryModel(category.name, category.title, category.priority)
                // All items in one category share the same categoryModel built above.
                category.items.map { item ->
                    rcMapper.mapApiServices(item, categoryModel, true)
                }
            }.flatten().take(MAX_COUNT_IMPORTANT_SERVICES)

    companion object {
        // Compared with == against category.name, so the match is exact and case-sensitive.
        private const val IMPORTANT_SERVICES = "Important"
    }
}
