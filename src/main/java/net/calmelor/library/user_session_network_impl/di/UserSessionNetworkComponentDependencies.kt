/*
 * Combines the core NetworkApi and AnalyticsApi components into one UserSessionNetworkDependencies
 * instance. Dagger generates networkApi() and analyticsApi() builder setters for it, which the
 * provider calls.
 */
package net.calmelor.library.user_session_network_impl.di

import dagger.Component
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_network.di.NetworkApi

@Suppress("AbstractClassCanBeInterface")
@UserSessionNetworkFeature
@Component(
    dependencies = [
        NetworkApi::class,
        AnalyticsApi::class
    ]
)
internal abstract class UserSessionNetworkComponentDependencies : UserSessionNetworkDependencies
