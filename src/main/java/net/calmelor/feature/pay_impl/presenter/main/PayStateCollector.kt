package net.calmelor.feature.pay_impl.presenter.main

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.SnackbarColor
import net.calmelor.feature.pay_impl.data.SnackbarText
import net.calmelor.library.core_common.models.Result

/**
 * Only a successful result updates the account state; every result clears the loading flag, and a
 * failure shows the error dialog, no connection its snackbar. postValue lets this run off the main
 * thread.
 */
internal class PayStateCollector(
    private val viewModel: SharedPayViewModel
) : FlowCollector<Result<PayAccountState>> {
    override suspend fun emit(value: Result<PayAccountState>) {
        when (value) {
            is Result.Success -> {
                val currentState = value.value
                viewModel._payAccountState.postValue(currentState)
                viewModel._isLoading.postValue(false)
            }
            is Result.Failure -> {
                val errorMessage = value.errorMessage
                viewModel._isLoading.postValue(false)
                viewModel._dialogState.postValue(viewModel.payLinkStateBuilder.buildSomethingWrong(errorMessage) {})
            }
            is Result.NoInternet -> {
                viewModel._isLoading.postValue(false)
                viewModel._paymentSnackbarMessage.emit(
                    PaymentSnackbar(textId = SnackbarText.NO_INTERNET.value, colorId = SnackbarColor.ERROR.value)
                )
            }
        }
    }
}
