/*
 * Lists the outside APIs that the tariffs graph consumes. As a component dependency, each method's
 * return type becomes injectable inside TariffsComponent, and TariffsDependenciesComponent
 * supplies the implementation.
 */
package net.calmelor.feature.tariffs_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface TariffsDependencies : BaseDependencies {
    fun getAnalytics(): AnalyticsApi
    fun getCommonApi(): CommonApi
    fun getNetworkApi(): NetworkClientApi
    fun getNavigationApi(): NavigationApi
    fun getRemoteConfigManager(): RemoteSettingsApi
    fun remoteConfigApi(): RemoteConfigApi
}
