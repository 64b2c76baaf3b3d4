/*
 * Shows or hides the go-to-cinema button for each emitted Boolean and sets a click handler that
 * logs the click and checks whether the app is installed.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent

internal class CinemaButtonCollector(
    private val fragment: SubscriptionsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.binding.goToCinemaAppButton.run {
            visibility = if (value) View.VISIBLE else View.GONE

            // Each emission replaces the previous listener.
            setOnClickListener {
                fragment.viewModel.trackActiveSubscriptions(CinemaAnalyticsEvent.MOVIE_GO_TO_WATCH_CLICK)
                fragment.checkAppInstalled()
            }
        }
    }
}
