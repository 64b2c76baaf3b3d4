/*
 * Builds the home-screen list and the editor lists of services by combining three inputs: the
 * interactor's home services, the saved favorite positions and the current user id. Both outputs
 * recompute whenever any of the three inputs emits. Calling updateUserId switches the results to
 * that user's saved favorites. When the user has saved positions, those positions decide the
 * selection; otherwise a default cut by list position is used. The entry named "AllServices" is
 * never part of the default selections, and on the home list it is appended last when present.
 */
package net.calmelor.library.services_impl.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import net.calmelor.library.services_api.FavoriteServicesRepository
import net.calmelor.library.services_api.ServicesToShowProvider
import net.calmelor.library.services_api.data.EditorServices
import net.calmelor.library.services_api.data.PositionMenuServiceEntity
import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@ServicesLibrary
internal class ServicesToShowProviderImpl @Inject constructor(
    private val servicesInteractor: ServicesInteractorImpl,
    private val favoriteServicesRepository: FavoriteServicesRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ServicesToShowProvider {

    /**
     * Seeded once from the session at construction and changed only through updateUserId. A
     * StateFlow ignores an equal consecutive value, so emitting the same id again triggers no
     * recompute.
     */
    private val userIdFlow: MutableStateFlow<Long> = MutableStateFlow(
        userSessionFeatureApi.userSessionInfo().userId,
    )

    override val maxDisplayedServices: Int
        get() = MAX_USED_ITEMS

    override val homeServices: Flow<List<ServiceApiModel>>
        get() = getFavoriteFlow()

    override val settingsScreenFavorites: Flow<EditorServices>
        get() = getEditorServices()

    override suspend fun updateUserId(newId: Long) {
        userIdFlow.emit(newId)
    }

    private fun <T> combined(
        block: (List<ServiceApiModel>, List<PositionMenuServiceEntity>, Long) -> T,
    ): Flow<T> {
        // combine emits nothing until each of the three flows has emitted at least once, then
        // emits on every change using the latest value of each.
        return combine(
            servicesInteractor.homeServices,
            favoriteServicesRepository.positionsFavorite,
            userIdFlow,
            block,
        )
    }

    private fun getFavoriteFlow() = combined { allHomeServices, positionsFavorite, userId ->
        val allServices = getAllServicesService(allHomeServices)

        if (positionsFavorite.any { it.userId == userId }) {
            // Keeps the saved position order, drops saved names that no longer match a home
            // service, then sorts by notHidden descending. The sort is stable, so the saved order
            // holds among entries with equal notHidden values.
            val preparedFavorites = positionsFavorite
                .filter { it.userId == userId }
                .mapNotNull { positionFavoriteMenu ->
                    allHomeServices.find { it.name == positionFavoriteMenu.serviceName }
                }
                .sortedByDescending { it.notHidden }
            if (allServices != null) {
                preparedFavorites + allServices
            } else {
                preparedFavorites
            }
        } else {
            // Without saved favorites: 12 services besides "AllServices" gives the first 11 plus
            // "AllServices"; 11 such services gives an empty selection, leaving only "AllServices"
            // if it exists.
            val servicesForHomeScreen = getPreparedServicesForHomeScreen(
                allHomeServices.filter { it.name != "AllServices" },
            )

            if (allServices != null) {
                servicesForHomeScreen + allServices
            } else {
                servicesForHomeScreen
            }
        }
    }

    private fun getEditorServices() =
        combined { allHomeServices, positionsFavorite, userId ->
            val clearAllServices = allHomeServices.filter { it.name != "AllServices" }

            if (positionsFavorite.any { it.userId == userId }) {
                val availableFavorites = positionsFavorite
                    .filter { it.userId == userId }
                    .mapNotNull { positionFavoriteMenu ->
                        clearAllServices.find { it.name == positionFavoriteMenu.serviceName }
                    }
                    .sortedByDescending { it.notHidden }
                // Membership uses equals, so every service not already selected is offered for
                // adding, in home-list order.
                val serviceToAdd = clearAllServices.filter { it !in availableFavorites }
                EditorServices(availableFavorites, serviceToAdd)
            } else {
                // Example: 15 services gives 11 selected and 4 to add; 5 services gives all 5
                // selected and none to add. Unlike the home list, there is no 12-item minimum
                // here.
                val availableFavoritesByDefault = clearAllServices.take(MAX_USED_ITEMS)
                val serviceToAddByDefault = clearAllServices.drop(MAX_USED_ITEMS)
                EditorServices(availableFavoritesByDefault, serviceToAddByDefault)
            }
        }

    // Without saved favorites, the first MAX_USED_ITEMS services are shown,
    // but only when there are at least MAX_SHOW_ITEMS of them.
    private fun getPreparedServicesForHomeScreen(
        allServices: List<ServiceApiModel>,
    ): List<ServiceApiModel> {

        if (allServices.isNotEmpty() && allServices.size >= MAX_SHOW_ITEMS) {
            return allServices.subList(0, MAX_USED_ITEMS)
        } else {
            return emptyList()
        }
    }

    private fun getAllServicesService(
        homeServices: List<ServiceApiModel>,
    ): ServiceApiModel? {

        // Returns the first entry with that exact name, or null when there is none.
        return homeServices.find { it.name == "AllServices" }
    }

    private companion object {
        private const val MAX_SHOW_ITEMS = 12
        private const val MAX_USED_ITEMS = 11
    }
}
