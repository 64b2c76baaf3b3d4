/*
 * Dagger component of the web view feature. It is built from the application and the feature's
 * outside dependencies, injects the three web view screens, and doubles as the feature's public
 * API, since it extends WebViewFeatureApi.
 */
package net.calmelor.feature.webview_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.webview_api.WebViewFeatureApi
import net.calmelor.feature.webview_impl.di.module.WebViewModule
import net.calmelor.feature.webview_impl.presenter.WebViewFragment
import net.calmelor.feature.webview_impl.presenter.network_test.NetworkTestWebView
import net.calmelor.feature.webview_impl.presenter.pay.PayWebViewFragment

/**
 * Scoped with WebViewFeature, so scoped bindings from WebViewModule live exactly as long as this
 * component instance.
 */
@Component(dependencies = [WebViewDependencies::class], modules = [WebViewModule::class])
@WebViewFeature
abstract class WebViewComponent : WebViewFeatureApi {
    internal abstract fun inject(webViewFragment: WebViewFragment)
    internal abstract fun inject(networkTestWebView: NetworkTestWebView)
    internal abstract fun inject(webViewFragment: PayWebViewFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: WebViewDependencies
        ): WebViewComponent
    }
}
