/*
 * Lists the six upstream APIs needed by the call feature as read-only properties.
 * CallComponentDependencies implements this interface through Dagger, and CallComponent depends on
 * it so these bindings reach its modules.
 */
package net.calmelor.feature.call_impl.di

import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * The upstream APIs the call feature's modules take as parameters.
 */
internal interface CallDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val networkApi: NetworkApi
    val navigationApi: NavigationApi
    val historyCallFeatureApi: HistoryCallFeatureApi
    val remoteSettingsApi: RemoteSettingsApi
}
