/*
 * Holds one lazily built feature component. initAndGet creates it under double-checked locking,
 * get and component hand it out, and reset clears it so the next initAndGet builds a new one.
 */
package net.calmelor.feature.yard_share_video_impl.di

import android.app.Application
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object YardShareVideoComponentProvider :
    ComponentProvider<YardShareVideoFeatureApi, YardShareVideoDependencies> {

    /**
     * Volatile, so a component written inside the lock is seen by threads that read it outside the
     * lock.
     */
    @Volatile
    private var featureComponent: YardShareVideoComponent? = null

    override fun get(): YardShareVideoFeatureApi {
        return component
    }

    /**
     * Throws IllegalArgumentException if read before initAndGet or after reset.
     */
    internal val component: YardShareVideoComponent
        get() = requireNotNull(featureComponent)

    override fun initAndGet(app: Application): YardShareVideoFeatureApi {
        if (featureComponent == null) {
            synchronized(YardShareVideoComponentProvider::class.java) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one component.
                if (featureComponent == null) {
                    val dependencies = initDependencies(app)
                    featureComponent = DaggerYardShareVideoComponent.builder()
                        .application(app)
                        .dependencies(dependencies)
                        .build()
                }
            }
        }
        return get()
    }

    override fun reset() {
        featureComponent = null
    }

    /**
     * Builds the dependencies from the analytics, common and network components that
     * CoreProxyInjector returns for this app.
     */
    private fun initDependencies(app: Application): YardShareVideoDependencies {
        val dependencies = DaggerYardShareVideoDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .build()
        return dependencies
    }
}
