package net.calmelor.library.services_impl.domain.usecase.impl.favorites.defaultefavorites

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetHomeScreenServicesListUseCase
import net.calmelor.library.services_impl.domain.usecase.GetTotalAppServicesScenario

@ServicesLibrary
class DefaultFavoritesServicesConstructor @Inject constructor(
    private val getHomeScreenServicesListUseCase: GetHomeScreenServicesListUseCase,
    private val getTotalAppServicesScenario: GetTotalAppServicesScenario,
) {

    // дефолтные избранные сервисы пока не формируются
    fun build(): Flow<List<MenuService>> {
        return emptyFlow()
    }

    suspend fun refresh() {
        getTotalAppServicesScenario.refresh()
    }
}
