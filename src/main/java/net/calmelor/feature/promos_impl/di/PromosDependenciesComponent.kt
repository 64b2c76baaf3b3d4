/*
 * Dagger component whose only job is to satisfy PromosDependencies by exposing the five core API
 * instances given to its generated builder. PromosComponentProvider builds it and passes the
 * result into PromosComponent's builder.
 */
package net.calmelor.feature.promos_impl.di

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
        RemoteSettingsApi::class,
    ],
)
@PromosFeature
internal interface PromosDependenciesComponent : PromosDependencies
