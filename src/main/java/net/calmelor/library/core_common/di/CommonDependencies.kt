/*
 * Inputs CommonComponent takes from outside: the network module's API, from which CommonModule
 * derives the HTTP client.
 */
package net.calmelor.library.core_common.di

import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkApi

internal interface CommonDependencies : BaseDependencies {

    fun getNetworkApi(): NetworkApi
}
