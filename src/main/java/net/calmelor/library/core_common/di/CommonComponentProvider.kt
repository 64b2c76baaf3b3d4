/*
 * Lazily builds one CommonComponent and holds it in a volatile field. On first initAndGet, the
 * network API comes from CoreNetworkComponent, is wrapped in a generated
 * CommonComponentDependencies, and is passed with the Application to the generated factory. get
 * and getComponent throw IllegalArgumentException until initAndGet has run, and again after reset
 * clears the field.
 */
package net.calmelor.library.core_common.di

import android.app.Application
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_network.di.NetworkApi

object CommonComponentProvider : ComponentProvider<CommonApi, CommonDependencies> {

    @Volatile
    private var featureComponent: CommonComponent? = null

    override fun initAndGet(app: Application): CommonApi {
        init(app)
        return get()
    }

    override fun get(): CommonApi {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    @Suppress("unused")
    internal fun getComponent(): CommonComponent {
        return requireNotNull(featureComponent)
    }

    private fun init(app: Application) {
        // The null check runs under the lock, so concurrent first calls build only one component
        // and later calls keep the existing one.
        synchronized(CommonComponentProvider::class.java) {
            if (featureComponent == null) {
                reset()
                featureComponent = initComponent(app)
            }
        }
    }

    private fun initComponent(app: Application): CommonComponent {
        return DaggerCommonComponent.factory().create(
            application = app,
            dependencies = initDependencies(app),
        )
    }

    private fun initDependencies(app: Application): CommonDependencies {
        return DaggerCommonComponentDependencies.builder()
            .networkApi(getFeatureNetwork(app))
            .build()
    }

    private fun getFeatureNetwork(app: Application): NetworkApi = CoreNetworkComponent.get(app)
}
