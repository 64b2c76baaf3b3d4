/*
 * Forwards an alert button click, with its alert type and warning param, to the view model's
 * tracking.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.library.core_analytics.events.Param

internal class TrackAlertButtonAction(
    private val viewModel: SharedPayViewModel
) : (String, Param) -> Unit {
    override fun invoke(alertType: String, warningType: Param) {
        viewModel.trackAlertButtonClick(alertType, warningType)
    }
}
