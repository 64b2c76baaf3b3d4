/*
 * Turns the five core APIs into an InstallmentsDependencies instance. Dagger implements each
 * property by returning the matching dependency passed to its builder, and names the builder
 * setters after those types.
 */
package net.calmelor.feature.installments_impl.di.components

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
@InstallmentsFeature
internal interface InstallmentsDependenciesComponent : InstallmentsDependencies
