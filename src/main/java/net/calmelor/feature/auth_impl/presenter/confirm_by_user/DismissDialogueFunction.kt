/*
 * Exposes the view model's onDismissDialogue as a plain no-argument function object.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

private class DismissDialogueFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onDismissDialogue()
    }
}
