/*
 * Forwards a confirmed flag and a code string, unchanged, to the view model's onChangeConfirmCode
 * as one two-argument function.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

private class ChangeConfirmCodeFunction(
    private val viewModel: ConfirmByUserViewModel,
) : (Boolean, String) -> Unit {

    override fun invoke(isConfirmed: Boolean, code: String) {
        viewModel.onChangeConfirmCode(isConfirmed, code)
    }

}
