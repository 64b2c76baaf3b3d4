/*
 * Passes each received SMS text unchanged to the view model's onSmsReceived.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

private class SmsReceivedFunction(
    private val viewModel: ConfirmByUserViewModel,
) : (String) -> Unit {

    override fun invoke(sms: String) {
        viewModel.onSmsReceived(sms)
    }
}
