/*
 * Reads the icon setting string from remote settings and parses it as JSON into RemoteAppIcon.
 * Parse failures are logged and turned into null, so callers only deal with a nullable result.
 */
package com.calmelor.lk.core.appicon

import com.google.gson.Gson
import javax.inject.Inject
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class AppIconLoader @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
) {

    /**
     * Dates stay raw strings here; RemoteIconEnableChecker parses them later.
     */
    data class RemoteAppIcon(
        val iconName: String,
        val startDate: String,
        val endDate: String
    )

    internal fun loadIcon(): RemoteAppIcon? {
        return remoteConfigManager.getRemoteAppIcon().deserializeOrNull()
    }

    private fun String.deserializeOrNull(): RemoteAppIcon? {
        return try {
            Gson().fromJson(this, RemoteAppIcon::class.java)
        } catch (e: Exception) {
            Timber.tag("Deserialization")
                .w(e, "Error on deserialization string: %s to object of %s", this, RemoteAppIcon::class.java.simpleName)
            null
        }
    }
}
