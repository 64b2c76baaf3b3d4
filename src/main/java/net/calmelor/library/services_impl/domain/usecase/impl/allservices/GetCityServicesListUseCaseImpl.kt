/*
 * Turns the default city menu services JSON from the remote settings manager into rows of
 * MenuServicePriority with Gson. It uses CityServicesListType so that the nested generic type is
 * kept at runtime.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_impl.data.MenuServicePriority
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetCityServicesListUseCase

@ServicesLibrary
internal class GetCityServicesListUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetCityServicesListUseCase {

    override fun invoke(): List<List<MenuServicePriority>>? {
        val cityServicesJson = remoteConfigManager.getDefaultCityMenuServices()
        return try {
            // Malformed JSON, or any other exception, yields null. Gson also returns null for null
            // or empty input, so callers must handle null in both cases.
            Gson().fromJson(cityServicesJson, CityServicesListType().type)
        } catch (e: Exception) {
            null
        }
    }

}
