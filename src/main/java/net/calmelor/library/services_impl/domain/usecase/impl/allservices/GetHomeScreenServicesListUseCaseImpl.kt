/*
 * Parses the default home services JSON from the remote settings manager into a two-dimensional
 * MenuServicePriority array with Gson. A class literal is enough here because array component
 * types, unlike generic list types, are kept at runtime.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_impl.data.MenuServicePriority
import net.calmelor.library.services_impl.domain.usecase.GetHomeScreenServicesListUseCase

internal class GetHomeScreenServicesListUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetHomeScreenServicesListUseCase {

    override fun invoke(params: Unit): Array<Array<MenuServicePriority>> {
        val homeScreenServicesJson = remoteConfigManager.getDefaultHomeServices()
        return try {
            Gson().fromJson(
                homeScreenServicesJson,
                Array<Array<MenuServicePriority>>::class.java
            )!!
        } catch (e: Exception) {
            emptyArray()
        }
    }

}
