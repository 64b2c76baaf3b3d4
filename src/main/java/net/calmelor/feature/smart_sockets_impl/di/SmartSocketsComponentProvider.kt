/*
 * Keeps one feature component for the process and builds it lazily on the first initAndGet call,
 * using double-checked locking. initDependencies pulls the core components from CoreProxyInjector
 * and assembles SmartSocketsDependencies before the factory call. get and getComponent throw if
 * they are called before initAndGet or after reset. reset only clears the reference, so the next
 * initAndGet builds a new component.
 */
package net.calmelor.feature.smart_sockets_impl.di

import android.app.Application

import net.calmelor.feature.smart_sockets_api.SmartSocketsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object SmartSocketsComponentProvider : ComponentProvider<SmartSocketsFeatureApi, SmartSocketsDependencies> {

    /**
     * Volatile makes a component assigned inside the lock visible to threads doing the unlocked
     * first check.
     */
    @Volatile
    private var featureComponent: SmartSocketsComponent? = null

    override fun initAndGet(app: Application): SmartSocketsFeatureApi {
        if (featureComponent == null) {
            synchronized(SmartSocketsComponentProvider::class.java) {
                // The second check stops two threads that both passed the first check from each
                // building a component.
                if (featureComponent == null) {
                    val dependencies = initDependencies(app)
                    featureComponent = DaggerSmartSocketsComponent
                        .factory()
                        .create(app, dependencies)
                }
            }
        }
        return get()
    }

    override fun get(): SmartSocketsFeatureApi {
        return requireNotNull(featureComponent)
    }

    internal fun getComponent(): SmartSocketsComponent {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    private fun initDependencies(app: Application): SmartSocketsDependencies {
        val remoteSettingsComponent = CoreProxyInjector
            .getRemoteSettingsComponent(app)

        val commonComponent = CoreProxyInjector
            .getCommonComponent(app)

        val networkComponent = CoreProxyInjector
            .getNetworkComponent(app)

        // Only the client API is taken from the network component, while the other core components
        // are passed on whole.
        val networkClientApi = networkComponent.networkClientApi()

        val navigationApi = CoreProxyInjector
            .getNavigationComponent(app)

        return DaggerSmartSocketsDependenciesComponent.builder()
            .remoteSettingsApi(remoteSettingsComponent)
            .commonApi(commonComponent)
            .networkClientApi(networkClientApi)
            .navigationApi(navigationApi)
            .build()
    }

}
