/*
 * Suspends forever while it feeds basicSubscription to BasicSubscriptionCollector.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

internal suspend fun SubscriptionsFragment.collectBasicSubscription(): Nothing =
    viewModel.basicSubscription.collect(BasicSubscriptionCollector(this))
