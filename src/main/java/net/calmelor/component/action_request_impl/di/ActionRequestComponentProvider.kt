/*
 * Holds the feature's single Dagger component, created lazily from the Application on the first
 * initAndGet and read back through get. Creation first builds the dependency bundle from the core
 * proxy injector's components, then the feature component; reset clears it so the next initAndGet
 * rebuilds both.
 */
package net.calmelor.component.action_request_impl.di

import android.app.Application

import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object ActionRequestComponentProvider : ComponentProvider<ActionRequestFeatureApi, ActionRequestDependencies> {

    /**
     * Volatile so the unlocked null check sees a component published by another thread.
     */
    @Volatile
    private var component: ActionRequestComponent? = null

    override fun initAndGet(app: Application): ActionRequestFeatureApi {
        if (component == null) {
            synchronized(ActionRequestComponentProvider::class.java) {
                // Checked again under the lock so two racing threads build only one component.
                if (component == null) {
                    component = DaggerActionRequestComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): ActionRequestFeatureApi {
        return getComponent()
    }

    override fun reset() {
        component = null
    }

    internal fun getComponent(): ActionRequestComponent {
        // Throws IllegalArgumentException if called before initAndGet or after reset.
        return requireNotNull(component)
    }

    private fun initDependencies(app: Application): ActionRequestDependencies {
        return DaggerActionRequestComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
