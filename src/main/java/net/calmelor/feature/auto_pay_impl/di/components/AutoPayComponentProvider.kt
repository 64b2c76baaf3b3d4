/*
 * Holds one lazily built AutoPayComponent for the process. initAndGet builds it once under
 * double-checked locking, first assembling AutoPayDependencies from core and feature proxy
 * injectors. get and getComponent then return that same instance. reset drops it, so the next
 * initAndGet builds a fresh one.
 */
package net.calmelor.feature.auto_pay_impl.di.components

import android.app.Application
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.pay_api.PayFeatureProxyBridge
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object AutoPayComponentProvider : ComponentProvider<AutoPayFeatureApi, AutoPayDependencies> {
	/**
	 * Volatile, so the component written inside the lock is seen by threads that make the unlocked
	 * first check.
	 */
	@Volatile
	private var featureComponent: AutoPayComponent? = null

	override fun initAndGet(app: Application): AutoPayFeatureApi {
		if (featureComponent == null) {
			synchronized(AutoPayComponentProvider::class.java) {
				// This second check stops two threads that both passed the first check from each
				// building a component.
				if (featureComponent == null) {
					featureComponent = DaggerAutoPayComponent.factory().create(app, initDependencies(app))
				}
			}
		}

		return get()
	}

	/**
	 * requireNotNull throws IllegalArgumentException if called before initAndGet or after reset;
	 * getComponent behaves the same.
	 */
	override fun get(): AutoPayFeatureApi = requireNotNull(featureComponent)

	override fun reset() {
		featureComponent = null
	}

	internal fun getComponent(): AutoPayComponent = requireNotNull(featureComponent)

	private fun initDependencies(app: Application): AutoPayDependencies =
		DaggerAutoPayDependenciesComponent
			.builder()
			.analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
			.commonApi(CoreProxyInjector.getCommonComponent(app))
			.networkApi(CoreProxyInjector.getNetworkComponent(app))
			.navigationApi(CoreProxyInjector.getNavigationComponent(app))
			.remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
			.personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
			.payFeatureApi(PayFeatureProxyBridge.getFeature(app))
			.build()
}
