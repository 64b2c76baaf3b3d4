/*
 * Exposes the view model's onAuthAction as a plain no-argument function object.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

private class AuthActionFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onAuthAction()
    }
}
