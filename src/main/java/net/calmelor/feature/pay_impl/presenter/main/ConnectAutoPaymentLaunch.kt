/*
 * Turns on auto payment for the current payment link, reports the outcome as a snackbar and then
 * refreshes auto-pay data. Success shows the enabled text, failure shows an error-coloured
 * snackbar, and no internet shows nothing.
 */
package net.calmelor.feature.pay_impl.presenter.main

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.SnackbarColor
import net.calmelor.feature.pay_impl.data.SnackbarText
import net.calmelor.library.core_common.models.Result

class ConnectAutoPaymentLaunch(
    private val viewModel: SharedPayViewModel,
) {
    suspend fun run() {
        // The id is null when no link response value is present.
        val autoPayResult = viewModel.connectAutoPayUseCase.invoke(
            viewModel.paymentLinkResponse.value?.id
        )

        when (autoPayResult) {
            is Result.Success ->
                viewModel._paymentSnackbarMessage.emit(
                    PaymentSnackbar(
                        SnackbarText.AUTO_PAY_ENABLED.value
                    )
                )

            is Result.Failure -> {
                val text = autoPayResult.errorMessage

                viewModel._paymentSnackbarMessage.emit(
                    PaymentSnackbar(
                        R.string.pay_fail_subtitle,
                        SnackbarColor.ERROR.value
                    )
                )
            }

            is Result.NoInternet -> Unit
        }

        // Runs after whichever branch was taken, including no internet.
        viewModel.refreshAutoPayDataUseCase.invoke()
    }
}
