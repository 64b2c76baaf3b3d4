/*
 * Lazily builds and caches the navigation component for the whole process. initAndGet builds it at
 * most once, using double-checked locking on a volatile field: it first assembles
 * NavigationDependencies from the analytics component, which itself needs the network component,
 * and the remote settings component, then builds NavigationComponent with the Application. get
 * returns the cached instance, and reset clears it so that the next initAndGet builds a new one.
 */
package net.calmelor.library.core_navigation.di

import android.app.Application

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.CoreAnalyticsComponent
import net.calmelor.library.core_analytics.di.DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent

internal object NavigationProvider : ComponentProvider<NavigationApi, NavigationDependencies> {

    @Volatile
    var component: NavigationApi? = null

    override fun initAndGet(app: Application): NavigationApi {
        // The outer check skips the lock once the component exists; the inner check stops a thread
        // that waited on the lock from building a second component.
        if (component == null) {
            synchronized(NavigationProvider::class) {
                if (component == null) {
                    component = DaggerNavigationComponent.builder()
                        .dependencies(initDependencies(app))
                        .application(app)
                        .build()
                }
            }
        }
        return get()
    }

    /**
     * requireNotNull throws IllegalArgumentException when component is null, that is, before
     * initAndGet has run or after reset.
     */
    override fun get(): NavigationApi = requireNotNull(component)

    override fun reset() {
        component = null
    }

    private fun initDependencies(app: Application): NavigationDependencies {
        return DaggerNavigationDependenciesComponent.builder()
            .analyticsApi(getAnalyticsComponent(app))
            .remoteSettingsApi(getRemoteSettingsComponent(app))
            .build()
    }

    private fun getAnalyticsComponent(app: Application): AnalyticsApi {
        // The analytics dependencies need a NetworkApi, so the network component is fetched before
        // the analytics component is initialised.
        val coreAnalyticsDependencies = DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent.builder()
            .networkApi(getFeatureNetwork(app))
            .build()
        return CoreAnalyticsComponent.initAndGet(app, coreAnalyticsDependencies)
    }

    private fun getRemoteSettingsComponent(app: Application): RemoteSettingsApi {
        return RemoteSettingsComponent.get(app)
    }

    private fun getFeatureNetwork(app: Application): NetworkApi {
        return CoreNetworkComponent.get(app)
    }
}
