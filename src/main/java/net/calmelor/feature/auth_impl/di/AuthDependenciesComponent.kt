/*
 * Combines five separately built core components into one AuthDependencies. Dagger makes each
 * component instance passed to the builder a binding, and each property of AuthDependencies
 * returns the matching instance that AuthComponentProvider supplies.
 */
package net.calmelor.feature.auth_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class
    ]
)
@AuthFeature
internal interface AuthDependenciesComponent : AuthDependencies
