/*
 * Contract for obtaining the remote settings manager configured for debug or release mode.
 */
package net.calmelor.library.core_remote_settings.di

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

interface RemoteConfigApi {
    fun getRC(isDebugMode: Boolean): RemoteSettingsConfigManager
}
