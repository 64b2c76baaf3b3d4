/*
 * Lazily creates one SearchComponent per process, wiring its dependencies from the core components
 * that CoreProxyInjector returns. initAndGet must run before get or getComponent, which throw
 * IllegalArgumentException while no component exists; reset drops the instance so the next
 * initAndGet builds a new one.
 */
package net.calmelor.feature.search_impl.di

import android.app.Application
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object SearchComponentProvider : ComponentProvider<SearchFeatureApi, SearchDependencies> {
    /**
     * Volatile so the unlocked null check on other threads sees a component built under the lock.
     */
    @Volatile
    private var featureComponent: SearchComponent? = null

    override fun initAndGet(app: Application): SearchFeatureApi {
        if (featureComponent == null) {
            synchronized(SearchComponentProvider::class.java) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited.
                if (featureComponent == null) {
                    featureComponent = DaggerSearchComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): SearchFeatureApi {
        return requireNotNull(featureComponent)
    }

    internal fun getComponent(): SearchComponent {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    private fun initDependencies(app: Application): SearchDependencies {
        return DaggerSearchDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
