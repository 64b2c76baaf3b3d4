/*
 * Exposes the view model's onSimPushCancelledAction as a plain no-argument function object.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

private class SimPushCancelledFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onSimPushCancelledAction()
    }
}
