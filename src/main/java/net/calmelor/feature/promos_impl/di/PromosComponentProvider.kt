/*
 * Holds one lazily built PromosComponent for the whole process and hands it out as
 * PromosFeatureApi. initAndGet builds it on first use, from the Application plus a dependencies
 * component wired from CoreProxyInjector's core APIs. get and getComponent only read the field, so
 * they must follow a successful initAndGet. reset clears the field, so the next initAndGet builds
 * a fresh component.
 */
package net.calmelor.feature.promos_impl.di

import android.app.Application

import net.calmelor.feature.promos_api.PromosFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object PromosComponentProvider : ComponentProvider<PromosFeatureApi, PromosDependencies> {

    @Volatile
    private var featureComponent: PromosComponent? = null

    override fun initAndGet(app: Application): PromosFeatureApi {
        if (featureComponent == null) {
            synchronized(PromosComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a component. @Volatile makes the write visible to the outer, unlocked
                // check.
                if (featureComponent == null) {
                    featureComponent = DaggerPromosComponent
                        .builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): PromosFeatureApi {
        return getComponent()
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): PromosComponent {
        // Throws IllegalArgumentException if initAndGet has not run yet, or if reset was called
        // since.
        return requireNotNull(featureComponent)
    }

    private fun initDependencies(app: Application): PromosDependencies {
        return DaggerPromosDependenciesComponent
            .builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
