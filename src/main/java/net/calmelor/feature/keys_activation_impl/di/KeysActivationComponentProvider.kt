/*
 * Holds a single lazily built KeysActivationComponent for the whole process. initAndGet builds it
 * once from core components and the keys selling feature. get and component then return it, and
 * reset drops it so that the next initAndGet builds a fresh one.
 */
package net.calmelor.feature.keys_activation_impl.di

import android.app.Application

import net.calmelor.feature.keys_activation_api.KeysActivationFeatureApi
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object KeysActivationComponentProvider : ComponentProvider<KeysActivationFeatureApi, KeysActivationDependencies> {

    /**
     * Volatile makes a component written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    @Volatile
    private var featureComponent: KeysActivationComponent? = null

    override fun initAndGet(app: Application): KeysActivationFeatureApi {
        if (featureComponent == null) {
            synchronized(KeysActivationComponentProvider::class.java) {
                // Checked again under the lock so that two threads which both saw null build only
                // one component.
                if (featureComponent == null) {
                    val deps = initDependencies(app)
                    featureComponent = DaggerKeysActivationComponent.factory()
                        .create(app, deps)
                }
            }
        }
        return get()
    }

    /**
     * Throws IllegalArgumentException if called before initAndGet or after reset.
     */
    override fun get(): KeysActivationFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    internal val component: KeysActivationComponent get() = requireNotNull(featureComponent)

    /**
     * Building the dependencies also calls KeysSellingFeatureProxyInjector.getFeature, so the keys
     * selling feature is set up first.
     */
    private fun initDependencies(app: Application): KeysActivationDependencies {
        return DaggerKeysActivationDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .keysSellingFeatureApi(KeysSellingFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
