/*
 * Holds the one live FreeWifiComponent and builds it lazily. initAndGet first gathers the
 * dependencies from core components through CoreProxyInjector, then creates the component. get and
 * component return that component and throw IllegalArgumentException while it is absent. reset
 * drops it, so initAndGet must run again before get or component are used.
 */
package net.calmelor.feature.free_wifi_impl.di

import android.app.Application
import net.calmelor.feature.free_wifi_api.FreeWifiFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object FreeWifiComponentProvider : ComponentProvider<FreeWifiFeatureApi, FreeWifiDependencies> {

    @Volatile
    private var featureComponent: FreeWifiComponent? = null

    override fun initAndGet(app: Application): FreeWifiFeatureApi {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the component exists, and the second check inside the lock stops two racing threads from
        // each creating a component.
        if (featureComponent == null) {
            synchronized(FreeWifiComponentProvider::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerFreeWifiComponent.factory()
                        .create(
                            app,
                            initDependencies(app)
                        )
                }
            }
        }
        return get()
    }

    override fun get(): FreeWifiFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    /**
     * The concrete component, for injection within the module.
     */
    internal val component: FreeWifiComponent
        get() = requireNotNull(featureComponent)


    // init dependencies
    private fun initDependencies(app: Application): FreeWifiDependencies =
        DaggerFreeWifiDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .build()
}
