/*
 * Declares everything the web view component needs from outside the feature: the core common,
 * analytics, navigation and remote settings APIs, plus the balance and user session features.
 */
package net.calmelor.feature.webview_impl.di

import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface WebViewDependencies : BaseDependencies {
    val commonApi: CommonApi
    /**
     * Property names need not match the builder's setters, which Dagger names after the dependency
     * types.
     */
    val analytics: AnalyticsApi
    val navigationApi: NavigationApi
    val remoteSettingsApi: RemoteSettingsApi
    val balanceFeatureApi: BalanceFeatureApi
    val userSessionFeatureApi: UserSessionFeatureApi
}
