/*
 * Dagger component that implements FreeWifiDependencies by exposing what four core API components
 * provide; each must be set on its builder before build.
 */
package net.calmelor.feature.free_wifi_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@FreeWifiFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NetworkClientApi::class]
)
internal interface FreeWifiDependenciesComponent : FreeWifiDependencies
