/*
 * Dagger component that gathers seven core and feature API objects into one AutoPayDependencies.
 * Each listed dependency gets its own setter on the generated builder.
 */
package net.calmelor.feature.auto_pay_impl.di.components

import dagger.Component
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Each AutoPayDependencies property is satisfied by a matching provision method on one of these
 * listed APIs, so each must expose the needed type.
 */
@AutoPayFeature
@Component(dependencies = [CommonApi::class, AnalyticsApi::class, NetworkApi::class, NavigationApi::class, RemoteSettingsApi::class, PersonalizationFeatureApi::class, PayFeatureApi::class])
interface AutoPayDependenciesComponent : AutoPayDependencies
