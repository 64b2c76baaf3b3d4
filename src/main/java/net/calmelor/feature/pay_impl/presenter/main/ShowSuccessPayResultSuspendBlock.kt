/*
 * Fires the referral event, then builds the pay-success alert from the three payment flags and
 * reports the alert's title as an alert-view analytics event.
 */
package net.calmelor.feature.pay_impl.presenter.main

import androidx.core.os.bundleOf

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.library.core_analytics.events.Param

internal suspend fun SharedPayViewModel.showReferralEventAndSuccessPayResult(
    isSberPay: Boolean,
    autoPayAllowAfterPay: Boolean,
    isSbpPayment: Boolean,
) {
    // send can suspend, so the alert and its tracking run only after this signal is accepted.
    _referralEvent.send(Unit)
    val paySuccessAlert = setAngGetPaySuccessAlert(isSberPay, autoPayAllowAfterPay, isSbpPayment)
    trackAnalytics(
        PayAnalyticsScreenEvent.LK_PAY_ALERT_VIEW,
        bundleOf(Param.PARAM_TYPE_ALERT.value to paySuccessAlert.title),
    )
}
