/*
 * Lazily builds and caches one BannerComponent, first assembling its dependencies from other
 * features through CoreProxyInjector. initAndGet must run before get or component, which otherwise
 * throw IllegalArgumentException through requireNotNull. reset clears the cache, so the next
 * initAndGet builds a fresh graph with new scoped instances.
 */
package net.calmelor.component.banner_impl.di.component

import android.app.Application

import net.calmelor.component.banner_api.BannerComponentApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object BannerComponentProvider : ComponentProvider<BannerComponentApi, BannerDependencies> {

    /**
     * Volatile so a component written inside the lock is visible to threads doing the unlocked
     * null check.
     */
    @Volatile
    private var featureComponent: BannerComponent? = null

    override fun initAndGet(app: Application): BannerComponentApi {
        // Double-checked locking: the outer check keeps the common path lock-free, and the inner
        // check stops two threads that both saw null from each building a component.
        if (featureComponent == null) {
            synchronized(BannerComponentProvider::class.java) {
                if (featureComponent == null) {

                    reset()

                    featureComponent = DaggerBannerComponent
                        .factory()
                        .create(
                            app,
                            initDependencies(app)
                        )

                    return get()
                }
            }
        }
        return get()
    }

    override fun get(): BannerComponentApi {
        return component
    }

    override fun reset() {
        featureComponent = null
    }

    /**
     * Throws IllegalArgumentException when initAndGet has not run yet or reset was called since.
     */
    internal val component: BannerComponent
        get() = requireNotNull(featureComponent)

    /**
     * Builds the small dependencies component that gathers the analytics, network client,
     * navigation, remote settings and common APIs into one BannerDependencies object for
     * BannerComponent.
     */
    private fun initDependencies(app: Application): BannerDependencies {
        return DaggerBannerDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .build()
    }

}
