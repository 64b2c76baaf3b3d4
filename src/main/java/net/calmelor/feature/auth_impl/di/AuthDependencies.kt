/*
 * Lists the core feature APIs that the auth graph takes from outside. AuthComponent names this
 * interface as a dependency, so each property becomes a binding its modules can inject, such as
 * CommonApi or NetworkClientApi.
 */
package net.calmelor.feature.auth_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface AuthDependencies : BaseDependencies {

    val remoteConfigManager: RemoteSettingsApi
    val analytics: AnalyticsApi
    val navigationApi: NavigationApi
    val networkApi: NetworkClientApi
    val commonApi: CommonApi
}
