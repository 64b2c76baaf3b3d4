/*
 * Dagger component that implements `PayDependencies` by exposing bindings from the listed
 * component APIs. Its generated builder needs one instance of each of them.
 */
package net.calmelor.feature.pay_impl.di

import dagger.Component
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@PayFeature
@Component(dependencies = [
    CommonApi::class, AnalyticsApi::class, RemoteSettingsApi::class, NetworkClientApi::class,
    BalanceFeatureApi::class,NavigationApi::class,
    PersonalizationFeatureApi::class
])
/**
 * Each property of `PayDependencies` must be supplied by one of these component dependencies, or
 * Dagger generation fails.
 */
interface PayDependenciesComponent : PayDependencies
