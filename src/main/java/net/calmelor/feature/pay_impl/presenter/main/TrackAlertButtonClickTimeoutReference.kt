/*
 * Click tracker for the 504 timeout dialog; it forwards both arguments unchanged to the view
 * model's alert-click tracking.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.library.core_analytics.events.Param

class TrackAlertButtonClickTimeoutReference(private val viewModel: SharedPayViewModel) :
    (String, Param) -> Unit {
    override fun invoke(p1: String, p2: Param) {
        viewModel.trackAlertButtonClick(p1, p2)
    }
}
