/*
 * Lazily builds and caches a single ProfileComponent for the process. initAndGet creates it under
 * a class-level lock the first time, get returns the cached one, and reset drops it, so the next
 * initAndGet builds a fresh graph with new @ProfileFeature instances. Objects already injected
 * keep references from the old graph. Building first assembles ProfileComponentDependencies from
 * the proxy injector of every upstream feature, then passes that object and the Application to the
 * component factory.
 */
package net.calmelor.feature.profile_impl.di

import android.app.Application

import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.auth_proxy_injector.AuthFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.profile_api.ProfileFeatureApi
import net.calmelor.feature.synchronization_proxy_injector.SynchronizationFeatureProxyInjector
import net.calmelor.feature.user_devices_proxy_injector.UserDevicesFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.logout_proxy_injector.LogoutFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object ProfileComponentProvider : ComponentProvider<ProfileFeatureApi, ProfileDependencies> {

    /**
     * Marked volatile so that a component written inside the lock by one thread is visible to
     * get() callers on other threads that never take the lock.
     */
    @Volatile
    private var featureComponent: ProfileComponent? = null

    override fun initAndGet(app: Application): ProfileFeatureApi {
        init(app)
        return get()
    }

    /**
     * Never builds anything. Before the first initAndGet, or after reset, requireNotNull throws
     * IllegalArgumentException.
     */
    override fun get(): ProfileFeatureApi {
        return getComponent()
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): ProfileComponent =
        requireNotNull(featureComponent)

    private fun init(app: Application) {
        // The null check sits inside the lock, so two threads racing through initAndGet build only
        // one component. When a component is already set it is kept, and the app argument is
        // ignored.
        synchronized(ProfileComponentProvider::class.java) {
            if (featureComponent == null) {
                reset()
                featureComponent = initComponent(app)
            }
        }
    }

    private fun initComponent(app: Application): ProfileComponent =
        DaggerProfileComponent.factory().create(app, initDependencies(app))

    /**
     * Every upstream API is fetched with the same app. Dagger's generated builder throws at
     * build() if any of the thirteen dependencies is left unset, so a dependency added to
     * ProfileComponentDependencies needs a matching builder call here.
     */
    private fun initDependencies(app: Application): ProfileDependencies =
        DaggerProfileComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .authFeatureApi(AuthFeatureProxyInjector.getFeature(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .synchronizationFeatureApi(SynchronizationFeatureProxyInjector.getFeature(app))
            .logoutFeatureApi(LogoutFeatureProxyInjector.getFeature(app))
            .userDevicesFeatureApi(UserDevicesFeatureProxyInjector.getFeature(app))
            .build()
}
