/*
 * Reads a JSON array of menu services from remote settings, parses it with Gson, and keeps only
 * the entries whose visibility key passes the inherited check.
 */
package net.calmelor.library.core_remote_settings.services

import com.google.gson.Gson
import javax.inject.Inject
import net.calmelor.library.core_remote_settings.data.MenuService
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.core_remote_settings.utils.CheckVisibility

class GetAppServicesUseCaseImpl @Inject constructor(
    remoteConfig: RemoteSettingsApi
) : CheckVisibility(remoteConfigManager = remoteConfig.remoteConfigApi.getRC(false)),
    GetAppServicesUseCase {

    override operator fun invoke(): List<MenuService> {
        val appNativeServices = remoteConfigManager.getAppNativeServices()
        // Malformed or missing JSON yields an empty list
        val services: List<MenuService> = try {
            Gson().fromJson(appNativeServices, Array<MenuService>::class.java).asList()
        } catch (e: Exception) {
            emptyList()
        }
        return services
            .filter {
                isServiceVisible(it.visibilityKey)
            }
    }
}
