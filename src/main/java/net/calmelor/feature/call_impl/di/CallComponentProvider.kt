/*
 * Holds one CallComponent for the process and builds it on first demand from the Application and
 * the upstream components fetched through the proxy injectors. initAndGet has to run before get or
 * component is used. reset drops the instance, so the next initAndGet builds a new one.
 */
package net.calmelor.feature.call_impl.di

import android.app.Application

import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

internal object CallComponentProvider : ComponentProvider<CallFeatureApi, CallDependencies> {

    @Volatile
    private var callComponent: CallComponent? = null

    /**
     * Throws IllegalArgumentException if initAndGet has not run yet or reset has cleared it.
     */
    internal val component: CallComponent
        get() = requireNotNull(callComponent)

    override fun initAndGet(app: Application): CallFeatureApi {
        if (callComponent == null) {
            synchronized(CallComponentProvider::class.java) {
                // Checked again under the lock so that two threads passing the first check
                // together build only one component.
                if (callComponent == null) {
                    callComponent = DaggerCallComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): CallFeatureApi = component

    override fun reset() {
        callComponent = null
    }

    /**
     * Fetches every upstream component anew on each call. It runs only inside the locked build in
     * initAndGet.
     */
    private fun initDependencies(app: Application): CallDependencies {
        return DaggerCallComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .historyCallFeatureApi(HistoryCallFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
