/*
 * Lists the outside APIs that the balance component reads: analytics, remote settings, common
 * utilities, network client, navigation and user session. BalanceDependenciesComponent implements
 * it, and BalanceComponentProvider fills it from the proxy injectors.
 */
package net.calmelor.feature.balance_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Зависимости для компонента модуля Баланс
 */
internal interface BalanceDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val remoteSettingsApi: RemoteSettingsApi
    val commonApi: CommonApi
    val networkClientApi: NetworkClientApi
    val navigationApi: NavigationApi
    val userSessionFeatureApi: UserSessionFeatureApi
}
