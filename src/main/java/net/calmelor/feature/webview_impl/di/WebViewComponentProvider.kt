/*
 * Holds one web view component per process and builds it lazily. initAndGet gathers the
 * dependencies from other features' proxy injectors and creates the component. get and
 * getComponent return it and throw until initAndGet has run. reset drops it, so the next
 * initAndGet builds a fresh one.
 */
package net.calmelor.feature.webview_impl.di

import android.app.Application

import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.webview_api.WebViewFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object WebViewComponentProvider : ComponentProvider<WebViewFeatureApi, WebViewDependencies> {

    /**
     * Volatile so the unlocked first null check sees a component that another thread has already
     * published.
     */
    @Volatile
    private var featureComponent: WebViewComponent? = null

    override fun initAndGet(app: Application): WebViewFeatureApi {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each building a component.
        if (featureComponent == null) {
            synchronized(this::class.java) {
                if (featureComponent == null) {
                    featureComponent =
                        DaggerWebViewComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    override fun get(): WebViewFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): WebViewComponent = requireNotNull(featureComponent)

    private fun initDependencies(app: Application): WebViewDependencies {
        return DaggerWebViewDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .balanceFeatureApi(BalanceFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .build()
    }
}
