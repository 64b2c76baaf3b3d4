/*
 * Keeps one lazily built TvComponent for the process, created on the first initAndGet from the
 * Application and a dependencies component assembled from the core proxy injectors. Until
 * initAndGet has run, or after reset, both get and component throw IllegalArgumentException
 * through requireNotNull. After reset, the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.tv_impl.di

import android.app.Application

import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object TvComponentProvider : ComponentProvider<TvFeatureApi, TvDependencies> {

    /**
     * Volatile lets the unlocked null check see a reference that was fully written inside the
     * synchronized block.
     */
    @Volatile
    private var featureComponent: TvComponent? = null

    internal val component: TvComponent
        get() = requireNotNull(featureComponent)

    override fun initAndGet(app: Application): TvFeatureApi {
        // Double-checked locking: the outer check skips the lock once the component exists. The
        // inner check stops two threads that both passed the outer check from building two graphs.
        if (featureComponent == null) {
            synchronized(TvComponentProvider::class.java) {
                if (featureComponent == null) {

                    featureComponent = DaggerTvComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): TvFeatureApi =
        requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    /**
     * The network entry passes networkClientApi() taken from the network component, not the
     * component itself.
     */
    private fun initDependencies(app: Application): TvDependencies =
        DaggerTvDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .build()
}
