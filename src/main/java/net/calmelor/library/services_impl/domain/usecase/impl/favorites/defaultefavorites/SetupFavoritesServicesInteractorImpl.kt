package net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites

import javax.inject.Inject
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_api.SetupFavoritesServicesInteractor
import net.calmelor.library.services_impl.di.ServicesLibrary

@ServicesLibrary
class SetupFavoritesServicesInteractorImpl @Inject constructor() : SetupFavoritesServicesInteractor {

    override fun invoke(params: List<MenuService>?): List<MenuService> {
        val resultList = params
            ?.toMutableList()
            ?: mutableListOf()

        return if (resultList.size > MAX_SERVICES) {
            resultList.subList(0, MAX_SERVICES)
        } else {
            resultList
        }
    }

    companion object {

        private const val MAX_SERVICES = 11
    }
}
