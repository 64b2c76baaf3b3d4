/*
 * Holds one lazily built balance component per process until reset. initAndGet builds it on the
 * first call, wiring in the Application and a dependency component assembled from the core and
 * user-session proxy injectors. get and getComponent only read it, and both throw if it has not
 * been built.
 */
package net.calmelor.feature.balance_impl.di

import android.app.Application

import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * Провайдер компонента модуля Баланс
 */
internal object BalanceComponentProvider : ComponentProvider<BalanceFeatureApi, BalanceDependencies> {

    /**
     * Volatile so that the unlocked null check in initAndGet sees a component written by another
     * thread.
     */
    @Volatile
    private var featureComponent: BalanceComponent? = null

    override fun initAndGet(app: Application): BalanceFeatureApi {
        if (featureComponent == null) {
            // The second null check under the lock stops two racing threads from each building a
            // component.
            synchronized(this::class.java) {
                if (featureComponent == null) {
                    if (featureComponent != null) reset()
                    featureComponent = DaggerBalanceComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    /**
     * Throws IllegalArgumentException when called before initAndGet or after reset.
     */
    override fun get(): BalanceFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        // The next initAndGet then builds a fresh component and fresh dependencies, so every
        // scoped instance is recreated.
        featureComponent = null
    }

    /**
     * Returns the concrete type, which unlike BalanceFeatureApi exposes inject for
     * BalanceFragment.
     */
    internal fun getComponent(): BalanceComponent = requireNotNull(featureComponent)

    private fun initDependencies(app: Application): BalanceDependencies {
        return DaggerBalanceDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .build()
    }

}
