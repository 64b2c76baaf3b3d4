/*
 * Lists the upstream APIs the logout component needs from outside its own graph. LogoutComponent
 * takes an instance as a component dependency, so each property here becomes injectable inside it.
 * LogoutComponentDependencies supplies the implementation.
 */
package net.calmelor.library.logout_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.services_api.ServicesLibraryApi

interface LogoutDependencies : BaseDependencies {

    val navigationApi: NavigationApi
    val networkApi: NetworkApi
    val networkClientApi: NetworkClientApi
    val remoteConfigApi: RemoteConfigApi
    val analytics: AnalyticsApi
    val commonApi: CommonApi
    val servicesFeatureApi: ServicesLibraryApi
}
