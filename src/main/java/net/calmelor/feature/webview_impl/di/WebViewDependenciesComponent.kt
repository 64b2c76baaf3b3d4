/*
 * Dagger component that implements WebViewDependencies by forwarding each property to a provision
 * of one of its six dependency APIs. WebViewComponentProvider supplies those APIs through the
 * generated builder.
 */
package net.calmelor.feature.webview_impl.di

import dagger.Component

import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        BalanceFeatureApi::class,
        UserSessionFeatureApi::class]
)
@WebViewFeature
interface WebViewDependenciesComponent : WebViewDependencies
