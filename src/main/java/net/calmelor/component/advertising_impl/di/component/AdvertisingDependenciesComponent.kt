/*
 * Dagger generates an implementation whose five properties each return the dependency instance of
 * that type passed to its builder, and AdvertisingComponentProvider fills that builder from
 * CoreProxyInjector.
 */
package net.calmelor.component.advertising_impl.di.component

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@AdvertisingFeature
@Component(
    dependencies = [
        AnalyticsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        CommonApi::class
    ]
)
interface AdvertisingDependenciesComponent : AdvertisingDependencies
