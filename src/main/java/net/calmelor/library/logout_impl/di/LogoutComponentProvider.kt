/*
 * Keeps one process-wide logout component and builds it lazily on the first initAndGet call. The
 * same call builds its dependency component from the core and services proxy injectors. get() and
 * getComponent() throw until initAndGet has run, and again after reset(), so callers must
 * initialize first.
 */
package net.calmelor.library.logout_impl.di

import android.app.Application
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector

object LogoutComponentProvider : ComponentProvider<LogoutFeatureApi, LogoutDependencies> {

    /**
     * Volatile so that the unlocked null check in initAndGet sees a component already published by
     * another thread.
     */
    @Volatile
    private var component: LogoutComponent? = null

    override fun initAndGet(app: Application): LogoutFeatureApi {
        if (component == null) {
            synchronized(LogoutComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both saw null from
                // building two separate graphs.
                if (component == null) {
                    component = DaggerLogoutComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): LogoutFeatureApi = getComponent()

    /**
     * The next initAndGet then builds a fresh graph, and with it new LogoutFeature-scoped
     * instances; get() throws in the meantime.
     */
    override fun reset() {
        component = null
    }

    internal fun getComponent(): LogoutComponent {
        // requireNotNull throws IllegalArgumentException when no component has been built.
        return requireNotNull(component)
    }

    private fun initDependencies(app: Application): LogoutDependencies {
        return DaggerLogoutComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
            .build()
    }
}
