/*
 * Lists the four core APIs that the feature needs from outside. SmartSocketsDependenciesComponent
 * implements it, and SmartSocketModule takes these APIs from it.
 */
package net.calmelor.feature.smart_sockets_impl.di

import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface SmartSocketsDependencies : BaseDependencies {
    val remoteConfigApi: RemoteConfigApi
    val commonApi: CommonApi
    val httpClient: NetworkClientApi
    val navigationApi: NavigationApi
}
