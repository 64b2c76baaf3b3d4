/*
 * Implements the use case by delegating to the services library. Each call fetches
 * possibleFavoriteServices() and invokes it, then returns that flow unchanged.
 */
package net.calmelor.component.customization_impl.domain.editor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.component.customization_impl.di.CustomizationFeature
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.ServicesLibraryApi

@CustomizationFeature
class GetAvailableFavoritesUseCaseImpl @Inject constructor(
    private val servicesFeatureApi: ServicesLibraryApi,
) : GetAvailableFavoritesUseCase {

    override operator fun invoke(): Flow<List<MenuService>> {
        // A fresh flow is obtained on every invoke, and nothing is cached in this class.
        return servicesFeatureApi.possibleFavoriteServices().invoke()
    }
}
