/*
 * Public surface of the services library, extending BaseApi: the favorites repository, show
 * provider, services interactor and bonus handler are properties. The personal, city, favorite and
 * mapper parts come from functions.
 */
package net.calmelor.library.services_api

import net.calmelor.library.core_injector.BaseApi

interface ServicesLibraryApi : BaseApi {
    val favoriteServicesRepository: FavoriteServicesRepository

    val servicesToShowProvider: ServicesToShowProvider

    val servicesInteractor: ServicesInteractor

    val privateSectorBonusHandler: PrivateSectorBonusHandler

    fun personalServices(): SmartServicePersonalInteractor

    fun cityServices(): SmartServiceCityInteractor

    fun possibleFavoriteServices(): PossibleFavoritesServicesInteractor

    fun setupFavoriteServices(): SetupFavoritesServicesInteractor

    fun mapper(): ServicesWithNotificationsMapper
}
