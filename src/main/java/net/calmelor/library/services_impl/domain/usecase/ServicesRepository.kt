/*
 * Keeps a local database cache of services in step with a remote API and exposes it as flows.
 * refresh() fetches the home list and then the full catalogue in turn, retrying each and keeping
 * old data on failure. The catalogue is stored as one JSON string, which each read parses back
 * into categories. Marking notifications read changes local badge counts only after the server
 * accepts the request.
 */
package net.calmelor.library.services_impl.domain.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import net.calmelor.library.services_api.data.ServiceApiModel
import net.calmelor.library.services_api.data.ServiceBadgesModel
import net.calmelor.library.services_api.data.ServicesCategoriesApiModel
import net.calmelor.library.services_impl.data.api.PublicApiService
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao
import net.calmelor.library.services_impl.data.db.api_services.entity.ServicesJsonEntity
import net.calmelor.library.services_impl.di.ServicesLibrary

@ServicesLibrary
class ServicesRepository @Inject constructor(
    private val apiService: PublicApiService,
    private val dao: ApiServicesDao,
) {

    val dataBaseServices: Flow<List<ServicesCategoriesApiModel>> = dao.getCategoriesWithServicesFlow()
        .map { it?.servicesJson.parseFromJson() }

    val homeServices: Flow<List<ServiceApiModel>> = dao.getHomeServicesFlow()
        .map { it.map { it.toModel() }.sortedByDescending { it.priority }.sortedByDescending { it.notHidden } }

    suspend fun refresh() = withContext(Dispatchers.IO) {
        getHomeScreenServices()
        getServicesApi()
    }

    // Retries the request, pausing between failed attempts
    private suspend fun getServicesApi() {
        // attemptNumber runs 0, 1, 2, so there are at most three calls and two 500 ms pauses.
        // After the last failure the method returns quietly and the cached data stays as it was.
        repeat(MAX_ATTEMPT_COUNT) { attemptNumber ->
            runCatching {
                apiService.getServices(
                    screen = ALL_SERVICES
                )
            }.onSuccess {
                dao.updateData(ServicesJsonEntity(servicesJson = Gson().toJson(it)))
                return
            }.onFailure {
                if (attemptNumber >= MAX_ATTEMPT_EXIT) return
                delay(HALF_A_SECOND_TIME_MILLIS)
            }
        }
    }

    private suspend fun getHomeScreenServices() {
        repeat(MAX_ATTEMPT_COUNT) { attemptNumber ->
            runCatching {
                apiService.getServices(
                    screen = HOME_SERVICES
                )
            }.onSuccess {
                // An empty response ends the method without a retry and without touching the
                // cache.
                val services = it.firstOrNull()?.servicesList ?: return
                dao.updateHomeServices(services)
                return
            }.onFailure {
                if (attemptNumber >= MAX_ATTEMPT_EXIT) return
                delay(HALF_A_SECOND_TIME_MILLIS)
            }
        }
    }

    suspend fun updateNotifications(serviceId: Int, notificationCount: Int) {
        // Any exception from this call reaches the caller, and a non-successful response leaves
        // both caches unchanged.
        val response = apiService.readServiceNotifications(serviceId.toString())
        if (!response.isSuccessful) { return }
        dao.updateHomeServiceNotifications(serviceId, notificationCount)
        updateAllServicesNotifications(serviceId, notificationCount)
    }

    private suspend fun updateAllServicesNotifications(serviceId: Int, notificationCount: Int) {
        val currentData = dao.getCategoriesWithServices() ?: return
        val parsedData = currentData.servicesJson.parseFromJson()
        val newData = parsedData.map { servicesCategoriesModel ->
            servicesCategoriesModel.copy(
                items = servicesCategoriesModel.items.map { serviceModel ->
                    if (serviceModel.id == serviceId) {
                        // The new ServiceBadgesModel is built from the count alone, so any other
                        // badge fields of the matching service are not carried over.
                        serviceModel.copy(
                            badges = ServiceBadgesModel(count = notificationCount)
                        )
                    } else {
                        serviceModel
                    }
                }
            )
        }
        dao.updateData(ServicesJsonEntity(1, servicesJson = Gson().toJson(newData)))
    }

    private fun String?.parseFromJson(): List<ServicesCategoriesApiModel> {
        if (this.isNullOrEmpty()) return emptyList()
        return try {
            // The TypeToken supplies the generic element type, which a plain class literal cannot
            // carry.
            val type = object : TypeToken<List<ServicesCategoriesApiModel>>() {}.type
            // A JSON "null" makes !! throw, and the catch below turns that into an empty list.
            Gson().fromJson<List<ServicesCategoriesApiModel>>(this, type)!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        private const val MAX_ATTEMPT_COUNT = 3
        /**
         * This is the last attemptNumber, MAX_ATTEMPT_COUNT minus one. A failure there stops the
         * loop without a pause.
         */
        private const val MAX_ATTEMPT_EXIT = 2
        private const val HALF_A_SECOND_TIME_MILLIS = 500L
        private const val HOME_SERVICES = "Home"
        private const val ALL_SERVICES = "Services"
    }
}
