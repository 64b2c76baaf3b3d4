/*
 * Holds one lazily built StatusComponent per process, creating it with its core dependencies on
 * the first initAndGet and serving it through get until reset clears it.
 */
package net.calmelor.library.status_impl.di

import android.app.Application
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.status_api.StatusFeatureApi

internal object StatusComponentProvider :
    ComponentProvider<StatusFeatureApi, StatusDependencies> {

    /**
     * Volatile so that a component written inside the lock is seen by threads doing the unlocked
     * first check.
     */
    @Volatile
    private var component: StatusComponent? = null

    override fun initAndGet(app: Application): StatusFeatureApi {
        if (component == null) {
            // The second null check inside the lock keeps two racing callers from building two
            // components.
            synchronized(StatusComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerStatusComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): StatusFeatureApi = getComponent()

    override fun reset() {
        component = null
    }

    /**
     * Throws IllegalArgumentException if called before initAndGet or after reset.
     */
    internal fun getComponent(): StatusComponent {
        return requireNotNull(component)
    }

    private fun initDependencies(app: Application): StatusDependencies {
        return DaggerStatusComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
