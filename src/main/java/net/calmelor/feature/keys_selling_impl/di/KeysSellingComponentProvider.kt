/*
 * Holds one lazily built feature component per process and hands it out as the public API or,
 * inside the module, as the full component. initAndGet first assembles dependencies from the core
 * and other features' proxy injectors, then builds the component. get and component throw
 * IllegalArgumentException until initAndGet has run, and again after reset.
 */
package net.calmelor.feature.keys_selling_impl.di

import android.app.Application
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object KeysSellingComponentProvider : ComponentProvider<KeysSellingFeatureApi, KeysSellingDependencies> {

    /**
     * Volatile so a thread that skips the lock still sees a fully published component.
     */
    @Volatile
    private var featureComponent: KeysSellingComponent? = null

    override fun initAndGet(app: Application): KeysSellingFeatureApi {
        // Double-checked locking: the outer check avoids locking on every call, and the inner one
        // stops two racing threads from each building a component.
        if (featureComponent == null) {
            synchronized(KeysSellingComponentProvider::class.java) {
                if (featureComponent == null) {
                    val dependencies = initDependencies(app)
                    featureComponent = DaggerKeysSellingComponent.factory().create(app, dependencies)
                }
            }
        }
        return get()
    }

    override fun get(): KeysSellingFeatureApi = requireNotNull(featureComponent)

    /**
     * Drops the cached graph; the next initAndGet rebuilds both the dependencies and the
     * component.
     */
    override fun reset() {
        featureComponent = null
    }

    internal val component: KeysSellingComponent get() = requireNotNull(featureComponent)

    /**
     * Every setter must be called before build, or the generated builder fails; the network entry
     * passes the client API taken from the network component, not the component itself.
     */
    private fun initDependencies(app: Application): KeysSellingDependencies =
        DaggerKeysSellingDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .yardDataFeatureApi(YardDataFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .onBoardingFeatureApi(OnBoardingFeatureProxyInjector.getFeature(app))
            .build()
}
