/*
 * Holds the process-wide ServicesLibraryComponent behind a lazy, thread-safe initialiser.
 * initAndGet first gathers the upstream APIs into a ServicesLibraryDependencies graph and then
 * builds the component from it. get only returns what initAndGet built, and reset drops it so that
 * the next initAndGet builds a fresh graph.
 */
package net.calmelor.library.services_impl.di

import android.app.Application
import net.calmelor.feature.home_chat_impl.di.HomeChatComponentProvider
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object ServicesLibraryComponentProvider :
    ComponentProvider<ServicesLibraryApi, ServicesLibraryDependencies> {

    @Volatile
    private var featureComponent: ServicesLibraryComponent? = null

    override fun initAndGet(app: Application): ServicesLibraryApi {
        // Double-checked locking: the unlocked check skips the lock once the component exists, and
        // the locked recheck stops two threads that both saw null from building it twice.
        // @Volatile makes the written reference visible to other threads.
        if (featureComponent == null) {
            synchronized(ServicesLibraryComponentProvider::class.java) {
                if (featureComponent == null) {
                    val commonDependencies = initDependencies(app)
                    featureComponent = DaggerServicesLibraryComponent.factory()
                        .create(app, commonDependencies)
                }
            }
        }
        return get()
    }

    /**
     * Throws IllegalArgumentException if called before initAndGet or after reset.
     */
    override fun get(): ServicesLibraryApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    /**
     * Each upstream API comes from its own provider. HomeChat is obtained through initAndGet, so
     * building this graph can also build that component.
     */
    private fun initDependencies(app: Application): ServicesLibraryDependencies =
        DaggerServicesLibraryDependenciesComponent.builder()
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .homeChatFeatureApi(HomeChatComponentProvider.initAndGet(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .build()
}
