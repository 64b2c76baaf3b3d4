/*
 * A Dagger component whose only job is to assemble a ParentalControlDependencies object from the
 * eight core and feature APIs listed below. ParentalControlComponentProvider supplies each API
 * through the generated builder, and the result is passed to ParentalControlComponent.
 */
package net.calmelor.feature.parental_control_impl.di.components

import dagger.Component
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Each property of ParentalControlDependencies must match a provision method of one of these APIs,
 * or Dagger fails at compile time.
 */
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NetworkClientApi::class,
        NavigationApi::class,
        AddressFeatureApi::class,
        AppReviewFeatureApi::class,
        PersonalizationFeatureApi::class
    ]
)
@ParentalControlFeature
internal interface ParentalControlComponentDependencies : ParentalControlDependencies
