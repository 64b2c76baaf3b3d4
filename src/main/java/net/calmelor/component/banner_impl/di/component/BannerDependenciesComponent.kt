/*
 * Implements BannerDependencies by re-exposing what five feature APIs provide as component
 * dependencies. BannerComponentProvider fills them through the generated builder and passes the
 * result into BannerComponent.
 */
package net.calmelor.component.banner_impl.di.component

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@BannerFeature
@Component(
    dependencies = [
        AnalyticsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        CommonApi::class,
    ]
)
internal interface BannerDependenciesComponent : BannerDependencies {
}
