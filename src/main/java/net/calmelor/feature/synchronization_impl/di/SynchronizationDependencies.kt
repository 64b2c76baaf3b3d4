/*
 * Lists what the synchronization graph takes from outside: analytics, remote config, network and
 * HTTP client factory, common utilities, navigation, notifications and logout.
 * SynchronizationComponentDependencies implements it, so Dagger must be able to supply each
 * property from one of that component's upstream APIs.
 */
package net.calmelor.feature.synchronization_impl.di

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.logout_api.LogoutFeatureApi

internal interface SynchronizationDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val remoteConfigApi: RemoteConfigApi

    val networkApi: NetworkApi

    val httpClientFactory: NetworkClientApi

    val commonApi: CommonApi

    val navigationApi: NavigationApi

    val notificationsFeatureApi: NotificationsFeatureApi

    val logoutFeatureApi: LogoutFeatureApi
}
