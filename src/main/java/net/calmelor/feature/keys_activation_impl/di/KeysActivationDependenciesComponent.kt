/*
 * Dagger component whose only job is to implement KeysActivationDependencies. Each property is met
 * from the matching API passed to its generated builder, and the provider builds a new one every
 * time it creates the feature component.
 */
package net.calmelor.feature.keys_activation_impl.di

import dagger.Component

import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        KeysSellingFeatureApi::class,
        RemoteSettingsApi::class
    ]
)
@KeysActivationFeature
interface KeysActivationDependenciesComponent : KeysActivationDependencies
