/*
 * Contract for per-user favorite service positions: a flow of stored positions, plus suspending
 * calls that update them by service name, insert services, or clear them.
 */
package net.calmelor.library.services_api

import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.data.PositionMenuServiceEntity

import kotlinx.coroutines.flow.Flow

interface FavoriteServicesRepository {

    val positionsFavorite: Flow<List<PositionMenuServiceEntity>>

    suspend fun updatePositions(userId: Long, nameServices: List<String>)

    suspend fun insertServices(userId: Long, services: List<MenuService>)

    suspend fun clearPositions(userId: Long)
}
