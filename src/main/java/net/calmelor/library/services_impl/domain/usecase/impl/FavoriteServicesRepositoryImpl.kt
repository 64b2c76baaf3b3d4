/*
 * Stores each user's favourite service order through ServicesDao as an ordered list of service
 * names, and exposes the stored positions as a flow. Inserting services reduces them to their
 * names and makes the same DAO call as updating, so both write paths store the same shape of data.
 */
package net.calmelor.library.services_impl.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.FavoriteServicesRepository
import net.calmelor.library.services_api.data.PositionMenuServiceEntity
import net.calmelor.library.services_impl.data.db.ServicesDao
import net.calmelor.library.services_impl.di.ServicesLibrary

@ServicesLibrary
class FavoriteServicesRepositoryImpl @Inject constructor(
    private val servicesDao: ServicesDao
) : FavoriteServicesRepository {

    /**
     * Asks the DAO for a flow on every access instead of caching one.
     */
    override val positionsFavorite: Flow<List<PositionMenuServiceEntity>>
        get() = servicesDao.getServicePositions()

    override suspend fun insertServices(userId: Long, services: List<MenuService>) {
        servicesDao.updatePositions(userId, services.map { it.name })
    }

    override suspend fun updatePositions(userId: Long, nameServices: List<String>) {
        servicesDao.updatePositions(userId, nameServices)
    }

    override suspend fun clearPositions(userId: Long) {
        servicesDao.clearPositions(userId)
    }

}
