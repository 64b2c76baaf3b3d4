/*
 * A Dagger component with no modules that turns five core API objects into a
 * NotificationsDependencies. Each dependency instance is itself bindable, so every property is
 * satisfied directly by the object passed to the matching builder method.
 */
package net.calmelor.feature.notifications_impl.di.component

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NavigationApi::class,
        NetworkApi::class,
        RemoteSettingsApi::class,
    ]
)
@NotificationsFeature
interface NotificationsDependenciesComponent : NotificationsDependencies
