/*
 * Invoking yields a flow of candidate favorite menu services; refresh is a separate suspending
 * call.
 */
package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_remote_settings.data.MenuService

interface PossibleFavoritesServicesInteractor {
    suspend fun refresh()

    operator fun invoke(): Flow<List<MenuService>>
}
