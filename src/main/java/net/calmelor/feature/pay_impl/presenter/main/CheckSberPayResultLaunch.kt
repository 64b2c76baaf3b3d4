/*
 * Checks the state of one payment by id and turns the outcome into view-model dialog state. It
 * first posts a loading dialog whose secondary button cancels the result job, then calls the
 * state-check use case once. A success with a value emits a link response and shows the success
 * result. No internet posts a failure dialog. A failure posts a timeout dialog for code 504 and a
 * failure dialog for any other code. Both alert paths record an alert-view analytics event keyed
 * by the dialog title before posting it.
 */
package net.calmelor.feature.pay_impl.presenter.main

import androidx.core.os.bundleOf

import com.calmelor.extensions.empty

import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.Result

class CheckSberPayResultLaunch(
    private val viewModel: SharedPayViewModel,
    private val payId: String
) {
    suspend fun run() {
        // Posted before the check suspends, so the loading dialog and its cancel button show while
        // the request runs.
        viewModel._dialogState.postValue(
            viewModel.sberPayStateBuilder
                .buildLoading()
                .apply { secondaryButton?.buttonDelegate = CancelSberPayResultJob(viewModel) }
        )

        when (val result = viewModel.checkSberPayStateResultUseCase.invoke(payId)) {
            is Result.Success -> {
                // Only a non-null value is acted on; a non-numeric id such as "12a" becomes 0L in
                // the emitted response.
                result.value?.let { sberPayResult ->
                    viewModel.paymentLinkResponse.emit(
                        PayLinkResponse(
                            payId.toLongOrNull() ?: 0L,
                            String.empty()
                        )
                    )

                    // The last two arguments come from the result data: the auto-pay-after-pay
                    // flag and whether the method id equals the SBP type.
                    viewModel.showSuccessPayResult(
                        true,
                        sberPayResult.data.autoPayAllowAfterPay,
                        sberPayResult.data.methodId == PayMethod.SBP.type
                    )
                }
            }

            is Result.NoInternet -> {
                // The no-internet case reuses the failure dialog but tracks clicks through the
                // plain alert-click reference.
                val dialogState = viewModel.sberPayStateBuilder
                    .setTrackButtonClick(TrackAlertButtonClickReference(viewModel))
                    .buildFailure()

                viewModel.trackAnalytics(
                    PayAnalyticsScreenEvent.LK_PAY_ALERT_VIEW,
                    bundleOf(Param.PARAM_TYPE_ALERT.value to dialogState.title)
                )

                viewModel._dialogState.postValue(dialogState)
            }

            is Result.Failure -> {
                // 504: gateway timeout
                val dialogState =
                    if (result.errorCode == 504) {
                        // Only exactly 504 picks the timeout dialog; any other code, such as 500,
                        // falls through to the failure dialog.
                        viewModel.sberPayStateBuilder
                            .setTrackButtonClick(TrackAlertButtonClickTimeoutReference(viewModel))
                            .buildTimeout()
                    } else viewModel.sberPayStateBuilder
                        .setTrackButtonClick(TrackAlertButtonClickFailureReference(viewModel))
                        .buildFailure()

                viewModel.trackAnalytics(
                    PayAnalyticsScreenEvent.LK_PAY_ALERT_VIEW,
                    bundleOf(Param.PARAM_TYPE_ALERT.value to dialogState.title)
                )

                viewModel._dialogState.postValue(dialogState)
            }
        }
    }
}
