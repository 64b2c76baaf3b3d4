/*
 * Lets Dagger generate the concrete KeysSellingDependencies, filling each property from one of
 * seven component dependencies supplied through its builder by KeysSellingComponentProvider.
 */
package net.calmelor.feature.keys_selling_impl.di

import dagger.Component
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@KeysSellingFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        YardDataFeatureApi::class,
        RemoteSettingsApi::class,
        OnBoardingFeatureApi::class,
    ]
)
/**
 * Each property type must be provided by a listed dependency; a new property needs a matching
 * entry there and a builder call in the provider.
 */
internal interface KeysSellingDependenciesComponent : KeysSellingDependencies
