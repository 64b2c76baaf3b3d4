/*
 * Lists the core APIs the installments graph needs. The feature component reads each property as a
 * binding, so modules can request these APIs directly.
 */
package net.calmelor.feature.installments_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface InstallmentsDependencies : BaseDependencies {
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val navigationApi: NavigationApi
    val networkApi: NetworkApi
    val remoteSettingsApi: RemoteSettingsApi
}
