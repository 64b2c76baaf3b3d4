/*
 * Hands out the injected manager after applying debug-mode config settings, so each call
 * reconfigures that same instance.
 */
package net.calmelor.library.core_remote_settings.di

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class RemoteConfigApiImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsConfigManager
): RemoteConfigApi {
    override fun getRC(isDebugMode: Boolean): RemoteSettingsConfigManager {
        return remoteConfigManager.apply {
            // Runs on every getRC call, so the flag from the most recent call is the one in
            // effect.
            setConfigSettings(isDebugMode)
        }
    }
}
