package net.calmelor.feature.subscriptions_selling_impl.di.components

import android.app.Application

import net.calmelor.feature.subscriptions_selling_api.SubscriptionsSellingFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * An object that lets you initialize and retrieve Dagger component inside the feature module.
 * Only [SubscriptionsSellingFeatureApi] public Api is available outside of the module itself.
 * Once initialized, we can access the desired component in the two following ways:
 * 1) SubscriptionsSellingComponentProvider.get()
 * 2) SubscriptionsSellingComponentProvider.getComponent()
 * If no component is available, we can initialise it with [SubscriptionsSellingComponentProvider.initAndGet].
 */
object SubscriptionsSellingComponentProvider :
    ComponentProvider<SubscriptionsSellingFeatureApi, SubscriptionsSellingDependencies> {

    /**
     * Volatile so that the unlocked null check in initAndGet sees a fully built component that
     * another thread published.
     */
    @Volatile
    private var component: SubscriptionsSellingComponent? = null

    /**
     * Double-checked locking means only the first caller builds the component. Later calls skip
     * the lock, and their app argument is ignored.
     */
    override fun initAndGet(app: Application): SubscriptionsSellingFeatureApi {
        if (component == null) {
            synchronized(SubscriptionsSellingComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerSubscriptionsSellingComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): SubscriptionsSellingFeatureApi = getComponent()

    /**
     * After reset, get() throws until initAndGet runs again. That next call builds a new component
     * and a new dependencies graph.
     */
    override fun reset() {
        component = null
    }

    internal fun getComponent(): SubscriptionsSellingComponent {
        // Throws IllegalArgumentException before the first initAndGet or after reset.
        return requireNotNull(component)
    }

    /**
     * This runs only inside the lock, on first build. The network API is taken from the network
     * component's networkClientApi(), not from the component itself.
     */
    private fun initDependencies(app: Application): SubscriptionsSellingDependencies {
        return DaggerSubscriptionsSellingComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
