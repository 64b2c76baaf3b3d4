/*
 * Holds the one CinemaComponent for the process and builds it lazily, with dependencies pulled
 * from the core proxy injectors. initAndGet must run before get or getComponent, because both
 * throw while nothing is built. reset drops the instance, so the next initAndGet builds a fresh
 * one.
 */
package net.calmelor.feature.cinema_impl.di.components

import android.app.Application

import net.calmelor.feature.cinema_api.CinemaFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object CinemaComponentProvider : ComponentProvider<CinemaFeatureApi, CinemaDependencies> {

    /**
     * Volatile so that a thread reading outside the lock sees a fully published component in the
     * unlocked check.
     */
    @Volatile
    private var featureComponent: CinemaComponent? = null

    override fun initAndGet(app: Application): CinemaFeatureApi {
        if (featureComponent == null) {
            synchronized(CinemaComponentProvider::class.java) {
                // The second check inside the lock stops two racing callers from each building a
                // component.
                if (featureComponent == null) {
                    featureComponent = DaggerCinemaComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    override fun get(): CinemaFeatureApi {
        return requireNotNull(featureComponent)
    }

    internal fun getComponent(): CinemaComponent {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    private fun initDependencies(app: Application): CinemaDependencies {
        return DaggerCinemaDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }

}
