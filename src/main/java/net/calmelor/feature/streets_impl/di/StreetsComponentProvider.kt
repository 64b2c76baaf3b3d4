/*
 * Keeps one StreetsComponent for the process and builds it lazily on the first initAndGet. get and
 * getComponent throw IllegalArgumentException while the component is null, so initAndGet must run
 * first. reset drops the component, and the next initAndGet then builds a fresh graph with new
 * dependencies.
 */
package net.calmelor.feature.streets_impl.di

import android.app.Application
import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object StreetsComponentProvider : ComponentProvider<StreetsFeatureApi, StreetsDependencies> {
    @Volatile
    private var streetsComponent: StreetsComponent? = null

    override fun initAndGet(app: Application): StreetsFeatureApi {
        if (streetsComponent == null) {
            synchronized(StreetsComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two components.
                if (streetsComponent == null) {
                    streetsComponent = DaggerStreetsComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): StreetsFeatureApi {
        return getComponent()
    }

    /**
     * Not locked. After this call, get throws until initAndGet runs again.
     */
    override fun reset() {
        streetsComponent = null
    }

    internal fun getComponent(): StreetsComponent {
        return requireNotNull(streetsComponent)
    }

    /**
     * Collects each required API from the core and app review proxy injectors. The network API is
     * read from the network component before it is passed in.
     */
    private fun initDependencies(app: Application): StreetsDependencies {
        return DaggerStreetsComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .build()
    }
}
