/*
 * Holds the single WidgetComponent for the process. The first initAndGet builds it from the
 * Application and the core components fetched via CoreProxyInjector, and later calls reuse it.
 * reset drops the instance, so the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.widget_impl.di

import android.app.Application

import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object WidgetComponentProvider : ComponentProvider<WidgetFeatureApi, WidgetDependencies> {

    @Volatile
    private var component: WidgetComponent? = null

    override fun initAndGet(app: Application): WidgetFeatureApi {
        // Double-checked locking: the Volatile field makes a finished build visible to other
        // threads, and the inner check stops two threads that both saw null from building twice.
        if (component == null) {
            synchronized(WidgetComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerWidgetComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): WidgetFeatureApi = getComponent()

    override fun reset() {
        component = null
    }

    /**
     * requireNotNull throws IllegalArgumentException when initAndGet has not run yet, or when
     * reset was called since.
     */
    internal fun getComponent(): WidgetComponent = requireNotNull(component)

    private fun initDependencies(app: Application): WidgetDependencies {
        return DaggerWidgetComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
