/*
 * Holds the process-wide synchronization component, created on first use. initAndGet builds it
 * once from the Application and from dependencies gathered through core and feature proxy
 * injectors. get and getComponent return the stored instance, and reset clears it so that the next
 * initAndGet builds a fresh graph. Calling get before initAndGet fails.
 */
package net.calmelor.feature.synchronization_impl.di

import android.app.Application

import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.logout_proxy_injector.LogoutFeatureProxyInjector

object SynchronizationComponentProvider : ComponentProvider<SynchronizationFeatureApi, SynchronizationDependencies> {

    /**
     * Volatile so that the unlocked first null check sees a component published by another thread.
     */
    @Volatile
    private var component: SynchronizationComponent? = null

    override fun initAndGet(app: Application): SynchronizationFeatureApi {
        if (component == null) {
            synchronized(SynchronizationComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a component.
                if (component == null) {
                    component = DaggerSynchronizationComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): SynchronizationFeatureApi = getComponent()

    /**
     * requireNotNull throws IllegalArgumentException if this runs before initAndGet or after
     * reset.
     */
    internal fun getComponent(): SynchronizationComponent = requireNotNull(component)

    override fun reset() {
        component = null
    }

    private fun initDependencies(app: Application): SynchronizationDependencies {
        return DaggerSynchronizationComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .logoutFeatureApi(LogoutFeatureProxyInjector.getFeature(app))
            .build()
    }
}
