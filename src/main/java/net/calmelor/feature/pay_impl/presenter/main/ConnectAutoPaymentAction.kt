/*
 * Wraps connectAutoPayment as a no-argument function value that can be passed as a callback.
 */
package net.calmelor.feature.pay_impl.presenter.main

internal class ConnectAutoPaymentAction(
    private val viewModel: SharedPayViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.connectAutoPayment()
    }
}
