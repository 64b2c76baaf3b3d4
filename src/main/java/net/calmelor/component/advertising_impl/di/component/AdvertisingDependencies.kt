/*
 * Lists the outside services the advertising graph needs, namely the network client, navigation,
 * remote settings, analytics and common helpers, as properties Dagger reads when resolving them.
 */
package net.calmelor.component.advertising_impl.di.component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface AdvertisingDependencies : BaseDependencies {

    val httpClient: NetworkClientApi

    val navigationApi: NavigationApi

    val remoteConfigManager: RemoteSettingsApi

    val analytics: AnalyticsApi

    val commonApi: CommonApi

}
