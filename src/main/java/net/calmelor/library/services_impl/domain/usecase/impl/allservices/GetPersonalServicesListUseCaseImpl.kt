/*
 * Parses the JSON from remoteConfigManager.getDefaultCityMenuServices() into rows of
 * MenuServicePriority, using Gson and PersonalServicesListType, and returns null when parsing
 * throws.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.services_impl.data.MenuServicePriority
import net.calmelor.library.services_impl.di.ServicesLibrary
import net.calmelor.library.services_impl.domain.usecase.GetPersonalServicesListUseCase

@ServicesLibrary
internal class GetPersonalServicesListUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetPersonalServicesListUseCase {

    override fun invoke(): List<List<MenuServicePriority>>? {
        val cityServicesJson = remoteConfigManager.getDefaultCityMenuServices()
        return try {
            // Gson also gives null for null or empty JSON, so a null result covers both a missing
            // setting and a broken one.
            Gson().fromJson(cityServicesJson, PersonalServicesListType().type)
        } catch (e: Exception) {
            null
        }
    }

}
