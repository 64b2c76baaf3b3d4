package net.calmelor.library.services_impl.domain.usecase.impl.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.PossibleFavoritesServicesInteractor
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites.DefaultFavoritesServicesConstructor

@ServicesLibrary
class PossibleFavoritesServicesInteractorImpl @Inject constructor(
    private val constructor: DefaultFavoritesServicesConstructor,
) : PossibleFavoritesServicesInteractor {

    override fun invoke(): Flow<List<MenuService>> = constructor.build()

    override suspend fun refresh() {
        constructor.refresh()
    }
}
