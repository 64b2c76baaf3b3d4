/*
 * Dagger component that meets SubscriptionsDependencies by passing on the NetworkClientApi it is
 * given.
 */
package net.calmelor.feature.subscriptions_impl.di.components

import dagger.Component
import net.calmelor.library.core_network.di.NetworkClientApi

@Component(dependencies = [NetworkClientApi::class])
@SubscriptionsFeature
interface SubscriptionsComponentDependencies : SubscriptionsDependencies
