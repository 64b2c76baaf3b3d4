/*
 * Outside services the subscriptions component needs supplied, here the network client API.
 */
package net.calmelor.feature.subscriptions_impl.di.components

import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi

interface SubscriptionsDependencies : BaseDependencies {
    val networkClientApi: NetworkClientApi
}
