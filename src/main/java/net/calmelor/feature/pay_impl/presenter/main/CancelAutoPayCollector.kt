/*
 * Turns each result of the auto-pay cancellation flow into view-model side effects. On success it
 * refreshes auto-pay data and then posts the "disabled" snackbar. On failure it sends the error
 * body message to the cancel alert channel. With no internet it posts a default snackbar.
 */
package net.calmelor.feature.pay_impl.presenter.main

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.SnackbarText
import net.calmelor.library.core_common.models.Result

internal class CancelAutoPayCollector(private val viewModel: SharedPayViewModel) :
    FlowCollector<Result<Unit>> {
    /**
     * The when is the expression body, so each branch must return Unit, which is why the failure
     * branch ends with Unit.
     */
    override suspend fun emit(value: Result<Unit>) = when (value) {
        is Result.Success -> {
            viewModel.refreshAutoPayDataUseCase()
            viewModel._paymentSnackbarMessage.emit(
                PaymentSnackbar(SnackbarText.AUTO_PAY_DISABLED.value)
            )
        }
        is Result.Failure -> {
            viewModel._alertAutoPayCancelState.send(value.errorBodyMessage)
            Unit
        }
        is Result.NoInternet -> viewModel._paymentSnackbarMessage.emit(
            PaymentSnackbar()
        )
    }
}
