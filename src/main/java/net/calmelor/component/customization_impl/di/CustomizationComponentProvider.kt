/*
 * Lazily creates and caches one feature component, wiring its dependencies from other features'
 * proxy injectors. initAndGet must run before get or component, which throw
 * IllegalArgumentException through requireNotNull while nothing is cached. reset clears the cache,
 * so the next initAndGet builds a fresh component with fresh dependencies.
 */
package net.calmelor.component.customization_impl.di

import android.app.Application
import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object CustomizationComponentProvider : ComponentProvider<CustomizationFeatureApi, CustomizationDependencies> {

    /**
     * Volatile so the unsynchronized null check in initAndGet sees a component stored by another
     * thread.
     */
    @Volatile
    private var featureComponent: CustomizationComponent? = null

    override fun initAndGet(app: Application): CustomizationFeatureApi {
        // Double-checked locking: the outer check skips the lock once a component exists, and the
        // inner check stops a thread that waited on the lock from building a second one.
        if (featureComponent == null) {
            synchronized(this::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerCustomizationComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    override fun get(): CustomizationFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    internal val component: CustomizationComponent get() = requireNotNull(featureComponent)

    /**
     * Gathers the five upstream APIs into one dependencies component, fetching each from its
     * injector with the app at build time.
     */
    private fun initDependencies(app: Application): CustomizationDependencies = DaggerCustomizationDependenciesComponent.builder()
        .commonApi(CoreProxyInjector.getCommonComponent(app))
        .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
        .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
        .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
        .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
        .build()
}
