/*
 * Dagger component that assembles SynchronizationDependencies from seven upstream APIs: common,
 * analytics, network, remote settings, navigation, notifications and logout. Each one must be
 * passed to the generated builder before build(). SynchronizationComponentProvider does this with
 * instances from the proxy injectors.
 */
package net.calmelor.feature.synchronization_impl.di

import dagger.Component

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.logout_api.LogoutFeatureApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NotificationsFeatureApi::class,
        LogoutFeatureApi::class
    ]
)
@SynchronizationFeature
internal abstract class SynchronizationComponentDependencies : SynchronizationDependencies
