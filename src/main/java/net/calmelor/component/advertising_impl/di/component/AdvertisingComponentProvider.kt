/*
 * Holds one process-wide advertising graph and builds it lazily. initAndGet creates the graph on
 * its first call, using double-checked locking on the volatile field, and assembles its
 * dependencies from core components reached through CoreProxyInjector. get and getComponent only
 * read the field. They throw if the graph was never created or was cleared by reset, so initAndGet
 * must run first.
 */
package net.calmelor.component.advertising_impl.di.component

import android.app.Application

import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

internal object AdvertisingComponentProvider :
    ComponentProvider<AdvertisingComponentApi, AdvertisingDependencies> {

    @Volatile
    private var featureComponent: AdvertisingComponent? = null

    override fun initAndGet(app: Application): AdvertisingComponentApi {
        if (featureComponent == null) {
            synchronized(AdvertisingComponentProvider::class.java) {
                // This second check runs under the lock. A thread that waited while another thread
                // built the graph finds the field set and skips building a second graph.
                if (featureComponent == null) {
                    this.reset()
                    featureComponent = DaggerAdvertisingComponent.factory().create(
                        application = app,
                        dependencies = initDependencies(app)
                    )
                }
            }
        }
        return get()
    }

    override fun get(): AdvertisingComponentApi {
        return checkNotNull(featureComponent)
    }

    internal fun getComponent(): AdvertisingComponent {
        return checkNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    private fun initDependencies(app: Application): AdvertisingDependencies {
        return DaggerAdvertisingDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .build()
    }
}
