/*
 * Lazily builds and caches the feature's single component in a double-checked, synchronized field.
 * initAndGet creates it first, get reads it, and reset clears it so the next initAndGet rebuilds.
 */
package net.calmelor.library.user_session_network_impl.di

import android.app.Application
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

object UserSessionNetworkComponentProvider :
    ComponentProvider<UserSessionNetworkFeatureApi, UserSessionNetworkDependencies> {

    @Volatile
    private var component: UserSessionNetworkComponent? = null

    override fun initAndGet(app: Application): UserSessionNetworkFeatureApi {
        // The outer check skips locking once built. The inner check stops two threads that both
        // saw null from building twice.
        if (component == null) {
            synchronized(UserSessionNetworkComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerUserSessionNetworkComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        // get() runs requireNotNull, so a reset() on another thread after building can make this
        // throw IllegalArgumentException.
        return get()
    }

    override fun get(): UserSessionNetworkFeatureApi {
        return getComponent()
    }

    /**
     * After this, get() throws until initAndGet runs again.
     */
    override fun reset() {
        component = null
    }

    internal fun getComponent(): UserSessionNetworkComponent {
        return requireNotNull(component)
    }

    /**
     * Pulls the network and analytics components from CoreProxyInjector, which needs the
     * Application to resolve them.
     */
    private fun initDependencies(app: Application): UserSessionNetworkDependencies {
        return DaggerUserSessionNetworkComponentDependencies.builder()
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .build()
    }
}
