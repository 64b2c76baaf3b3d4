/*
 * Lazily builds and caches the single HistoryCallComponent for the process and exposes it as
 * HistoryCallFeatureApi. initAndGet first assembles the dependency component from the proxy
 * injectors, then builds the feature component with the Application. get and getComponent only
 * read the cached instance, so they must be called after initAndGet and before any reset. reset
 * drops the cache so the next initAndGet rebuilds both graphs.
 */
package net.calmelor.feature.history_call_impl.di

import android.app.Application

import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

internal object HistoryCallComponentProvider :
    ComponentProvider<HistoryCallFeatureApi, HistoryCallDependencies> {

    /**
     * Volatile so a component published inside the lock is seen by threads that read it in the
     * unlocked check and in getComponent.
     */
    @Volatile
    private var component: HistoryCallComponent? = null

    /**
     * requireNotNull throws IllegalArgumentException when initAndGet has not run yet or reset has
     * cleared the component.
     */
    internal fun getComponent(): HistoryCallComponent =
        requireNotNull(component)


    override fun initAndGet(app: Application): HistoryCallFeatureApi {
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // keeps two threads that both saw null from building two components.
        if (component == null) {
            synchronized(HistoryCallComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerHistoryCallComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): HistoryCallFeatureApi = getComponent()

    /**
     * Not synchronized: a reset racing with initAndGet can leave either the old or a freshly built
     * component, and screens already injected keep the instances they were given.
     */
    override fun reset() {
        component = null
    }

    /**
     * Builds a new dependency graph on every call; it is only reached while component is null
     * under the lock, so once per feature component.
     */
    private fun initDependencies(app: Application): HistoryCallDependencies {
        return DaggerHistoryCallComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .streetsFeatureApi(StreetsFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .keysSellingFeatureApi(KeysSellingFeatureProxyInjector.getFeature(app))
            .yardDataFeatureApi(YardDataFeatureProxyInjector.getFeature(app))
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .build()
    }

}
