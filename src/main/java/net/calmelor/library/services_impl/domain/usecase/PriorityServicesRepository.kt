/*
 * Parses service entries from a remote config JSON string and keeps only the first row. It then
 * filters those entries by home chat availability and, on Huawei builds, by abonent type, and
 * publishes the result through a state flow. Construction starts a refresh on an IO scope without
 * waiting for it, so getServices can first show an empty list. Each refresh call reads the session
 * and address data again, so calling it later applies the filters to the current user.
 */
package net.calmelor.library.services_impl.domain.usecase

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_impl.data.MenuServicePriority
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

@ServicesLibrary
class PriorityServicesRepository @Inject constructor(
    private val remoteConfig: RemoteSettingsApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val homeChatFeatureApi: HomeChatFeatureApi,
    private val appConfig: AppConfig,
) {
    /**
     * Starts empty, and each refresh replaces the whole list, so collectors see an empty list
     * until the first load finishes.
     */
    private val services = MutableStateFlow<List<MenuServicePriority>>(emptyList())

    init {
        // This first load runs on its own, so the constructor returns before any services are
        // loaded.
        CoroutineScope(Dispatchers.IO).launch {
            refresh()
        }
    }

    /**
     * Falls back to NON_ABONENT when there is no user or the user has no abonent type.
     */
    private fun getAbonentType(): AbonentType {
        userSessionFeatureApi.userSessionInfo.invoke().user?.abonentType?.let {
            return it
        }
        return AbonentType.NON_ABONENT
    }

    fun getServices(): Flow<List<MenuServicePriority>> {
        return services.asStateFlow()
    }

    // Hides services that are not available in Huawei builds for the current abonent type.
    private fun checkHuaweiService(servicePriority: MenuServicePriority): Boolean {
        val abonentType = getAbonentType()
        // ABONENT hides ids 29 and 30, and INTERVERSION hides only id 1. Any other type, including
        // the NON_ABONENT fallback, hides ids 27, 1 and 30.
        return when (abonentType) {
            AbonentType.ABONENT -> {
                servicePriority.id != 29 && servicePriority.id != 30
            }

            AbonentType.INTERVERSION -> {
                servicePriority.id != 1
            }

            else -> {
                servicePriority.id != 27 && servicePriority.id != 1 && servicePriority.id != 30
            }
        }
    }

    suspend fun refresh() = withContext(Dispatchers.IO) {
        val addressInfo = userSessionFeatureApi.addressUserInfo.invoke()
        // Stays null when the address is missing, and is passed as it is to the home chat check.
        val buildingId = addressInfo.address?.buildingId

        // Because a StateFlow skips values equal to its current one, a refresh that gives the same
        // list does not notify collectors again.
        services.emit(
            getServicesFromRc().filter { item ->
                when (item.id) {
                    // Home chat service is shown only when the building has a chat.
                    28 -> homeChatFeatureApi.hasHomeChat().invoke(buildingId)
                    else -> if (appConfig.isHuaweiBuild) {
                        // Only ids other than 28 reach this point, and on non-Huawei builds every
                        // such item is kept.
                        checkHuaweiService(item)
                    } else {
                        true
                    }
                }
            }
        )
    }

    private fun getServicesFromRc(): List<MenuServicePriority> {
        val defaultServices = remoteConfig
            .remoteConfigApi
            .getRC(appConfig.isDebugMode)
            .getDefaultHomeServices()

        // A parse failure and a null parse result both give an empty array, so refresh then
        // publishes an empty list instead of throwing.
        val priorityServices = try {
            Gson().fromJson(
                defaultServices,
                Array<Array<MenuServicePriority>>::class.java
            ) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }
        // Only the first inner array is used, so [[a,b],[c]] gives [a,b] and an empty outer array
        // gives an empty list.
        return priorityServices.firstOrNull()?.toList().orEmpty()
    }
}
