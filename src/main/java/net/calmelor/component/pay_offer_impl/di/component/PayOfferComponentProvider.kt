/*
 * Keeps one pay offer component per process and builds it lazily. initAndGet creates it once under
 * a lock, supplying analytics, common and navigation APIs from CoreProxyInjector through a
 * dependencies component. get and component read it, and reset clears it so the next initAndGet
 * builds a new one.
 */
package net.calmelor.component.pay_offer_impl.di.component

import android.app.Application

import net.calmelor.component.pay_offer_api.PayOfferComponentApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object PayOfferComponentProvider : ComponentProvider<PayOfferComponentApi, PayOfferDependencies> {

    /**
     * Volatile so the unlocked null check in initAndGet sees a component that another thread has
     * published.
     */
    @Volatile
    private var featureComponent: PayOfferComponent? = null

    override fun initAndGet(app: Application): PayOfferComponentApi {
        if (featureComponent == null) {
            synchronized(PayOfferComponentProvider::class.java) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited.
                if (featureComponent == null) {
                    featureComponent = DaggerPayOfferComponent.factory()
                        .create(
                            application = app,
                            dependencies = initDependencies(app = app)
                        )
                }
            }
        }
        return get()
    }

    /**
     * requireNotNull throws IllegalArgumentException if this runs before initAndGet or after
     * reset.
     */
    override fun get(): PayOfferComponentApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    /**
     * Exposes the concrete type so this module can call inject; the same null rule as get applies.
     */
    internal val component: PayOfferComponent
        get() = requireNotNull(featureComponent)

    /**
     * Builds the dependencies component on each call, which happens only while featureComponent is
     * still null.
     */
    private fun initDependencies(app: Application): PayOfferDependencies {
        return DaggerPayOfferDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
