/*
 * Contract of the external services the banner component needs: navigation, analytics, HTTP
 * client, remote settings and common utilities. BannerDependenciesComponent implements it, and
 * BannerComponent takes it as a component dependency.
 */
package net.calmelor.component.banner_impl.di.component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

internal interface BannerDependencies : BaseDependencies {

    /*Common*/
    fun getNavigationApi(): NavigationApi

    fun getAnalytics(): AnalyticsApi

    fun getHttpClient(): NetworkClientApi

    fun getRemoteConfigManager(): RemoteSettingsApi

    fun getCommonApi(): CommonApi
}
