/*
 * Contract for everything the search component takes from outside the feature: the common,
 * analytics, network, navigation and remote-settings APIs, whose provision methods then feed
 * SearchModule's provider methods.
 */
package net.calmelor.feature.search_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface SearchDependencies : BaseDependencies {
    fun getCommonApi(): CommonApi

    fun getAnalytics(): AnalyticsApi

    fun getNetworkApi(): NetworkApi

    fun getNavigationApi(): NavigationApi

    fun getRemoteSettingsApia(): RemoteSettingsApi
}
