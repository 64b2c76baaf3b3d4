/*
 * Holds one feature component for the process and builds it on first demand. initAndGet gathers
 * the upstream APIs through the proxy injectors, wraps them in the dependencies component and then
 * builds the feature component. get and component only read the stored instance, so they fail if
 * initAndGet has not run. reset drops the instance, so the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.subscriptions_management_impl.di.components

import android.app.Application
import net.calmelor.feature.subscriptions_management_api.SubscriptionsManagementFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object SubscriptionsManagementComponentProvider :
    ComponentProvider<SubscriptionsManagementFeatureApi, SubscriptionsManagementDependencies> {

    /**
     * Volatile makes a finished assignment visible to threads that read the field outside the lock
     * during the double check.
     */
    @Volatile
    private var componentInstance: SubscriptionsManagementComponent? = null

    /**
     * requireNotNull throws IllegalArgumentException before initAndGet has run or after reset.
     */
    internal val component: SubscriptionsManagementComponent
        get() = requireNotNull(componentInstance)

    override fun get(): SubscriptionsManagementFeatureApi {
        return component as SubscriptionsManagementFeatureApi
    }

    override fun initAndGet(app: Application): SubscriptionsManagementFeatureApi {
        // Double-checked locking: the inner check stops a thread that waited on the lock from
        // building a second component.
        if (componentInstance == null) {
            synchronized(SubscriptionsManagementComponentProvider::class.java) {
                if (componentInstance == null) {
                    componentInstance = DaggerSubscriptionsManagementComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    /**
     * Each upstream API is fetched from its own proxy injector; the network one is taken from the
     * network component's networkClientApi().
     */
    private fun initDependencies(app: Application): SubscriptionsManagementDependencies {
        val analyticsApi = CoreProxyInjector.getAnalyticsComponent(app)
        val navigationApi = CoreProxyInjector.getNavigationComponent(app)
        val remoteSettingsApi = CoreProxyInjector.getRemoteSettingsComponent(app)
        val commonApi = CoreProxyInjector.getCommonComponent(app)
        val userSessionFeatureApi = UserSessionFeatureProxyInjector.getFeature(app)
        val networkClientApi = CoreProxyInjector.getNetworkComponent(app).networkClientApi()

        return DaggerSubscriptionsManagementComponentDependencies.builder()
            .analyticsApi(analyticsApi)
            .navigationApi(navigationApi)
            .remoteSettingsApi(remoteSettingsApi)
            .commonApi(commonApi)
            .userSessionFeatureApi(userSessionFeatureApi)
            .networkClientApi(networkClientApi)
            .build()
    }

    /**
     * Code still holding the old component keeps using it; only later lookups see a rebuilt one.
     */
    override fun reset() {
        componentInstance = null
    }
}
