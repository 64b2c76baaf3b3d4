/*
 * Lazily builds a single `PayComponent` and hands it out until `reset` clears it. `initAndGet`
 * must run before `get` or `getComponent`, because those two throw `IllegalArgumentException`
 * while the component is null. Building it first assembles a `PayDependencies` from the core,
 * balance and personalization injectors.
 */
package net.calmelor.feature.pay_impl.di

import android.app.Application
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

internal object PayComponentProvider : ComponentProvider<PayFeatureApi, PayDependencies> {

    @Volatile
    private var featureComponent: PayComponent? = null

    override fun initAndGet(app: Application): PayFeatureApi {
        if (featureComponent == null) {
            synchronized(PayComponentProvider::class.java) {
                // This is checked again inside the lock, so two threads racing past the first
                // check still build only one component.
                if (featureComponent == null) {
                    featureComponent = DaggerPayComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): PayFeatureApi =
        requireNotNull(featureComponent)

    override fun reset() {
        // The next `initAndGet` builds a fresh component and fresh dependencies.
        featureComponent = null
    }

    internal fun getComponent(): PayComponent = requireNotNull(featureComponent)

    /**
     * Each setter takes the matching API from the injectors of other modules; those calls may
     * initialise those modules too.
     */
    private fun initDependencies(app: Application): PayDependencies =
        DaggerPayDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .balanceFeatureApi(BalanceFeatureProxyInjector.getFeature(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .build()
}
