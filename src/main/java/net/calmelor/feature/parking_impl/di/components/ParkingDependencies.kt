/*
 * Lists the five core APIs the parking graph consumes. Because ParkingComponent declares this
 * interface as a dependency, Dagger turns each property's type into a binding that its modules can
 * inject.
 */
package net.calmelor.feature.parking_impl.di.components

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface ParkingDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val networkApi: NetworkApi

    val common: CommonApi

    val remoteSettingsApi: RemoteSettingsApi

    val navigationApi: NavigationApi

}
