/*
 * Implements ParkingDependencies as a separate Dagger component whose provisions come from five
 * core APIs. Its generated builder needs an instance of each API before build().
 */
package net.calmelor.feature.parking_impl.di.components

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        AnalyticsApi::class,
        NetworkApi::class,
        CommonApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class
    ]
)
@ParkingFeature
internal abstract class ParkingComponentDependencies : ParkingDependencies
