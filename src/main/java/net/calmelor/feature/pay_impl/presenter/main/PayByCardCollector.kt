/*
 * Turns each pay link result into screen state. On success it closes the loading dialog and posts
 * a redirect. On failure it posts an error dialog. With no connection it emits an error snackbar
 * and then closes the dialog.
 */
package net.calmelor.feature.pay_impl.presenter.main

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.PaymentState
import net.calmelor.feature.pay_impl.data.SnackbarColor
import net.calmelor.feature.pay_impl.data.SnackbarText
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.library.core_common.models.Result

internal class PayByCardCollector(
    private val viewModel: SharedPayViewModel,
    private val request: PayLinkRequest,
    private val isAccount: Boolean
) : FlowCollector<Result<PayLinkResponse>> {
    override suspend fun emit(value: Result<PayLinkResponse>) {
        // A success whose value is null changes nothing, so the dialog stays as it is.
        when (value) {
            is Result.Success -> value.value?.let { payLink ->
                viewModel.dismissDialog()
                // Chooses the redirect from the request's method. The card and SBP types get their
                // own states, and any other string, including an unknown one, falls through to
                // SberPay.
                val state = when (request.method) {
                    PayMethod.CARD.type -> PaymentState.CardRedirect(payLink.link)
                    PayMethod.SBP.type -> PaymentState.SbpRedirect(payLink.link)
                    else -> PaymentState.SberPayRedirect(payLink.link)
                }
                // The account flag and the link response are emitted before the redirect state is
                // posted.
                viewModel.apply {
                    isPossiblePayAccount.emit(isAccount)
                    paymentLinkResponse.emit(payLink)
                    // postValue can be called off the main thread, and LiveData delivers the value
                    // to observers on the main thread later.
                    _paymentState.postValue(state)
                }
            }
            is Result.Failure -> {
                val errorBody = value.errorBodyMessage
                // The error dialog is built from the failure's error body message, with a callback
                // that does nothing.
                viewModel._dialogState.postValue(viewModel.payLinkStateBuilder.buildSomethingWrong(errorBody) {})
            }
            is Result.NoInternet -> {
                viewModel._paymentSnackbarMessage.emit(
                    PaymentSnackbar(
                        textId = SnackbarText.NO_INTERNET.value,
                        colorId = SnackbarColor.ERROR.value
                    )
                )
                viewModel.dismissDialog()
            }
        }
    }
}
