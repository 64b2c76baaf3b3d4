/*
 * Holds one lazily built AuthComponent for the process. initAndGet builds the core-backed
 * dependencies and the component on its first call, get and component return that instance
 * afterwards, and reset drops it so the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.auth_impl.di

import android.app.Application

import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object AuthComponentProvider : ComponentProvider<AuthFeatureApi, AuthDependencies> {

    /**
     * Volatile so that a component assigned inside the lock is seen by threads that check it
     * outside the lock.
     */
    @Volatile
    private var authComponent: AuthComponent? = null

    override fun initAndGet(appContext: Application): AuthFeatureApi {

        // The outer check skips the lock once the component is built, and the inner check stops
        // two racing threads from both building one.
        if (authComponent == null) {

            synchronized(AuthComponentProvider::class.java) {

                if (authComponent == null) {

                    val authDependencies = initDependencies(appContext)

                    authComponent = DaggerAuthComponent.builder()
                        .application(appContext)
                        .dependencies(authDependencies)
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): AuthFeatureApi {
        // requireNotNull throws IllegalArgumentException when this is called before initAndGet or
        // after reset.
        return requireNotNull(authComponent)
    }

    override fun reset() {
        authComponent = null
    }

    internal val component: AuthComponent get() {
        return requireNotNull(authComponent)
    }

    private fun initDependencies(appContext: Application): AuthDependencies {
        return DaggerAuthDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(appContext))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(appContext))
            .commonApi(CoreProxyInjector.getCommonComponent(appContext))
            .navigationApi(CoreProxyInjector.getNavigationComponent(appContext))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(appContext).networkClientApi())
            .build()
    }
}
