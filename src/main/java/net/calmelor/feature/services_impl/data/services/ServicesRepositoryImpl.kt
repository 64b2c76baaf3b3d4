/*
 * Services repository that passes everything through to the shared ServicesInteractor. The
 * categories flow is exposed as it is, and reading notifications and refreshing are delegated
 * unchanged. The repository keeps no state of its own besides the flow reference it stores.
 */
package net.calmelor.feature.services_impl.data.services

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper
import net.calmelor.feature.services_impl.di.components.ServicesFeature
import net.calmelor.feature.services_impl.domain.services.repository.ServicesRepository
import net.calmelor.library.services_api.ServicesInteractor
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel

@ServicesFeature
class ServicesRepositoryImpl @Inject constructor(
    private val servicesInteractor: ServicesInteractor,
    private val rcMapper: ServiceRcMapper
) : ServicesRepository {

    /**
     * apiServices is read once, when the repository is built; later reads get that stored
     * flow.
     */
    override val apiServices: Flow<List<ServicesCategoriesApiModel>> =
        servicesInteractor.apiServices

    /**
     * Sends the service id and the number of notifications read to the interactor unchanged, and
     * suspends until that call returns.
     */
    override suspend fun readNotifications(serviceId: Int, notificationCount: Int) {
        servicesInteractor.readNotifications(serviceId, notificationCount)
    }

    override suspend fun refresh() {
        servicesInteractor.refresh()
    }

}
