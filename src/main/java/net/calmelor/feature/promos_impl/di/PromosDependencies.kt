/*
 * Lists the core APIs the promos component depends on. PromosDependenciesComponent implements it,
 * and PromosModule's providers take network, common, navigation, analytics and remote settings
 * objects of these types.
 */
package net.calmelor.feature.promos_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface PromosDependencies : BaseDependencies {

    val commonApi: CommonApi

    val analytics: AnalyticsApi

    val navigationApi: NavigationApi

    val networkApi: NetworkApi

    val remoteSettingsApia: RemoteSettingsApi
}
