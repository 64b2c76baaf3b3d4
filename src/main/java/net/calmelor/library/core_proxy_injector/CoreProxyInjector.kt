/*
 * One entry point that hands each core module's API to callers, given the Application. The network
 * and remote settings APIs come straight from their components' get. Common and navigation go
 * through their providers' initAndGet. Analytics is layered on network: its dependencies component
 * is built with the network API and then passed to CoreAnalyticsComponent.initAndGet. The object
 * keeps no fields, so any reuse of instances depends on those component holders.
 */
package net.calmelor.library.core_proxy_injector

import android.app.Application
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.CoreAnalyticsComponent
import net.calmelor.library.core_analytics.di.CoreAnalyticsDependencies
import net.calmelor.library.core_analytics.di.DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.di.NavigationProvider
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent

object CoreProxyInjector {

    fun getNetworkComponent(app: Application): NetworkApi {
        return CoreNetworkComponent.get(app)
    }

    fun getAnalyticsComponent(app: Application): AnalyticsApi {
        // Each call builds a fresh dependencies component, wired with the result of
        // getNetworkComponent. Analytics therefore draws on the same network API that callers of
        // getNetworkComponent receive.
        val deps: CoreAnalyticsDependencies = DaggerCoreAnalyticsComponent_CoreAnalyticsDependenciesComponent.builder()
            .networkApi(getNetworkComponent(app))
            .build()

        return CoreAnalyticsComponent.initAndGet(app, deps)
    }

    fun getRemoteSettingsComponent(app: Application): RemoteSettingsApi {
        return RemoteSettingsComponent.get(app)
    }

    fun getCommonComponent(app: Application): CommonApi {
        return CommonComponentProvider.initAndGet(app)
    }

    fun getNavigationComponent(app: Application): NavigationApi {
        return NavigationProvider.initAndGet(app)
    }

}
