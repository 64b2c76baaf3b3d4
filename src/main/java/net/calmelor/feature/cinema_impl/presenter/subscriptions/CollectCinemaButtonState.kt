/*
 * Suspends forever while it feeds isButtonCinemaEnabled to CinemaButtonCollector, and only
 * cancellation ends it.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

internal suspend fun SubscriptionsFragment.collectCinemaButtonState(): Nothing =
    viewModel.isButtonCinemaEnabled.collect(CinemaButtonCollector(this))
