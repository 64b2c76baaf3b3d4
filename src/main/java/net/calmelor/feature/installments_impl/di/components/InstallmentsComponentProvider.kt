/*
 * Lazily builds and caches one installments component. initAndGet assembles the five core APIs
 * from CoreProxyInjector into a dependencies component, then creates the feature graph from it.
 * get and getComponent only read the cache and throw until initAndGet has run. reset clears the
 * cache so the next initAndGet builds a fresh graph.
 */
package net.calmelor.feature.installments_impl.di.components

import android.app.Application
import net.calmelor.feature.installments_api.InstallmentsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object InstallmentsComponentProvider :
    ComponentProvider<InstallmentsFeatureApi, InstallmentsDependencies> {

    /**
     * Volatile so that a component stored under the lock is visible to threads on the unlocked
     * fast path.
     */
    @Volatile
    private var featureComponent: InstallmentsComponent? = null

    override fun initAndGet(app: Application): InstallmentsFeatureApi {
        return featureComponent ?: synchronized(InstallmentsComponentProvider::class.java) {
            // Rechecked inside the lock so that two threads which both missed the cache do not
            // build two graphs.
            featureComponent ?: run {
                val component =
                    DaggerInstallmentsComponent.factory().create(app, initDependencies(app))
                return@run component.also { featureComponent = it }
            }
        }.let { get() }
    }

    override fun get(): InstallmentsFeatureApi {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): InstallmentsComponent {
        return requireNotNull(featureComponent)
    }

    private fun initDependencies(app: Application): InstallmentsDependencies {
        return DaggerInstallmentsDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
