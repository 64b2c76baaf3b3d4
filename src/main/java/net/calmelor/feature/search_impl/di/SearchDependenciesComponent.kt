/*
 * Dagger component whose only job is to implement SearchDependencies: each getter returns the
 * matching API instance handed to its builder, as SearchComponentProvider.initDependencies does
 * with the five core components.
 */
package net.calmelor.feature.search_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@SearchFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
    ]
)
interface SearchDependenciesComponent : SearchDependencies
