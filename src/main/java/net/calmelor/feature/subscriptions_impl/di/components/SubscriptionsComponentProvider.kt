/*
 * Lazily builds a single SubscriptionsComponent and hands it out as the feature API. initAndGet
 * first builds the dependency component from the network component's client API, then the feature
 * component. get and getComponent throw until initAndGet has run, and after reset the next
 * initAndGet builds a fresh instance.
 */
package net.calmelor.feature.subscriptions_impl.di.components

import android.app.Application
import net.calmelor.feature.subscriptions_api.SubscriptionsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object SubscriptionsComponentProvider : ComponentProvider<SubscriptionsFeatureApi, SubscriptionsDependencies> {

    @Volatile
    private var component: SubscriptionsComponent? = null

    override fun initAndGet(app: Application): SubscriptionsFeatureApi {
        // Double-checked locking: the volatile field lets this unlocked check skip the lock once
        // the component is set, and the second check inside the lock stops two threads from both
        // building it.
        if (component == null) {
            synchronized(SubscriptionsComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerSubscriptionsComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): SubscriptionsFeatureApi = getComponent()

    override fun reset() {
        component = null
    }

    internal fun getComponent(): SubscriptionsComponent = requireNotNull(component)

    private fun initDependencies(app: Application): SubscriptionsDependencies {
        return DaggerSubscriptionsComponentDependencies.builder()
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .build()
    }

}
