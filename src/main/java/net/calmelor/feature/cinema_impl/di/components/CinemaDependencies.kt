/*
 * Lists the five core APIs the cinema component may draw on. CinemaDependenciesComponent
 * implements it, and CinemaComponent takes it as a component dependency so that each API becomes
 * injectable there.
 */
package net.calmelor.feature.cinema_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

internal interface CinemaDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val networkApi: NetworkApi
    val navigationApi: NavigationApi
    val remoteSettingsApi: RemoteSettingsApi
}
