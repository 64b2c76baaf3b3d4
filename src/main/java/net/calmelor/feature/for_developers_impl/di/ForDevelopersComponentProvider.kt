/*
 * Holds one lazily built ForDevelopersComponent per process: initAndGet builds it once, wiring in
 * APIs from the core and other features, get returns it, and reset drops it so the next initAndGet
 * builds anew.
 */
package net.calmelor.feature.for_developers_impl.di

import android.app.Application

import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.logout_proxy_injector.LogoutFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object ForDevelopersComponentProvider :
    ComponentProvider<ForDevelopersFeatureApi, ForDevelopersDependencies> {

    @Volatile
    private var featureComponent: ForDevelopersComponent? = null

    override fun initAndGet(app: Application): ForDevelopersFeatureApi {

        // Double-checked locking: the unlocked check skips the lock once built, and the second
        // check inside stops two racing threads from both building; @Volatile makes the write
        // visible to other threads.
        if (featureComponent == null) {
            synchronized(ForDevelopersComponentProvider::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerForDevelopersComponent
                        .factory()
                        .create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    /**
     * Throws IllegalArgumentException through requireNotNull if called before initAndGet or after
     * reset.
     */
    override fun get(): ForDevelopersFeatureApi = component

    override fun reset() {
        featureComponent = null
    }

    internal val component
        get() = requireNotNull(featureComponent)

    private fun initDependencies(app: Application): ForDevelopersDependencies {

        // Each outside API is fetched from its proxy injector with the same app and handed to the
        // dependencies component.
        return DaggerForDevelopersDependenciesComponent
            .builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .logoutFeatureApi(LogoutFeatureProxyInjector.getFeature(app))
            .build()
    }
}
