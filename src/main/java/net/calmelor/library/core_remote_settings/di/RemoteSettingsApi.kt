/*
 * Exposes the remote config entry point that the component provides to consumers.
 */
package net.calmelor.library.core_remote_settings.di

interface RemoteSettingsApi {
    val remoteConfigApi: RemoteConfigApi
}
