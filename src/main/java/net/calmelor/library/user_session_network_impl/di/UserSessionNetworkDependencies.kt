/*
 * Contract for the external components this feature needs: the core network and analytics APIs.
 */
package net.calmelor.library.user_session_network_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkApi

interface UserSessionNetworkDependencies : BaseDependencies {
    fun getNetworkApi(): NetworkApi
    fun getAnalytics(): AnalyticsApi
}
