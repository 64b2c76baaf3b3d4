/*
 * The common, analytics, remote config and network client APIs that FreeWifiComponent requires,
 * implemented by the generated FreeWifiDependenciesComponent.
 */
package net.calmelor.feature.free_wifi_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface FreeWifiDependencies: BaseDependencies {

    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val remoteConfigApi: RemoteConfigApi
    val okHttpClient: NetworkClientApi
}
