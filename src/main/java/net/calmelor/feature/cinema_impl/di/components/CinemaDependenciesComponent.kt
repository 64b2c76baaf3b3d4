/*
 * Dagger component whose only job is to turn the five core API instances passed to its builder
 * into a CinemaDependencies. Each property returns the dependency instance the component was built
 * with.
 */
package net.calmelor.feature.cinema_impl.di.components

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
        NetworkApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class
    ]
)
@CinemaFeature
internal interface CinemaDependenciesComponent : CinemaDependencies
