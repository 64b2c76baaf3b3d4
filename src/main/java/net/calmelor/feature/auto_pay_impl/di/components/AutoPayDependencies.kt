/*
 * Lists every outside API the auto-pay graph needs. AutoPayDependenciesComponent implements it
 * from core and feature components, and AutoPayComponent takes it as a component dependency, so
 * these properties become injectable there.
 */
package net.calmelor.feature.auto_pay_impl.di.components

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface AutoPayDependencies : BaseDependencies {

	val analytics: AnalyticsApi

	val commonApi: CommonApi

	val networkApi: NetworkApi

	val navigationApi: NavigationApi

	val remoteSettingsApi: RemoteSettingsApi

	val personalizationFeatureApi: PersonalizationFeatureApi

	/**
	 * Filled from PayFeatureProxyBridge when AutoPayComponentProvider builds the dependencies.
	 */
	val payFeatureApi: PayFeatureApi

}
