/*
 * Lists the core APIs the notifications component needs from outside. Dagger makes each property's
 * type injectable inside NotificationsComponent, and NotificationsDependenciesComponent is the
 * generated implementation that supplies them.
 */
package net.calmelor.feature.notifications_impl.di.component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface NotificationsDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val navigationApi: NavigationApi
    val networkApi: NetworkApi
    val remoteSettingsApi: RemoteSettingsApi
}
