/*
 * Holds one lazily built SchedulerComponent for the process and hands it out as
 * SchedulerFeatureApi. The first initAndGet call builds it from the Application and a dependencies
 * graph assembled from the core and call feature injectors. Later calls return the same instance
 * until reset clears it. get and component both throw while nothing is built, so initAndGet must
 * run before either is used.
 */
package net.calmelor.component.scheduler_impl.di.components

import android.app.Application

import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object SchedulerComponentProvider : ComponentProvider<SchedulerFeatureApi, SchedulerDependencies> {

    /**
     * Volatile, so the unlocked null check in initAndGet sees a component that another thread has
     * already published.
     */
    @Volatile
    private var featureComponent: SchedulerComponent? = null

    override fun initAndGet(app: Application): SchedulerFeatureApi {
        if (featureComponent == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // building a component.
            synchronized(SchedulerComponentProvider::class.java) {
                if (featureComponent == null) {
                    reset()
                    featureComponent =
                        DaggerSchedulerComponent
                            .factory()
                            .create(
                                app,
                                initDependencies(app)
                            )
                }
            }
        }
        return get()
    }

    override fun reset() {
        featureComponent = null
    }

    /**
     * requireNotNull throws IllegalArgumentException if initAndGet has not run, or if reset has
     * been called since.
     */
    override fun get(): SchedulerFeatureApi = requireNotNull(featureComponent)

    /**
     * Exposes the concrete type so internal code can reach the fragment inject methods that
     * SchedulerFeatureApi does not declare.
     */
    internal val component: SchedulerComponent
        get() = requireNotNull(featureComponent)

    private fun initDependencies(app: Application): SchedulerDependencies {
        return DaggerSchedulerDependenciesComponent
            .builder()
            .analyticsApi(
                CoreProxyInjector.getAnalyticsComponent(app)
            )
            .commonApi(
                CoreProxyInjector.getCommonComponent(app)
            )
            .remoteConfigApi(
                CoreProxyInjector.getRemoteSettingsComponent(app).remoteConfigApi
            )
            .networkApi(
                CoreProxyInjector.getNetworkComponent(app)
            )
            .callFeatureApi(
                CallFeatureProxyInjector.getFeature(app)
            )
            .navigationApi(
                CoreProxyInjector.getNavigationComponent(app)
            )
            .build()
    }

}
