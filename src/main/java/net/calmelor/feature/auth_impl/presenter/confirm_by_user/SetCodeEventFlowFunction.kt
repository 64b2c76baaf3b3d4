/*
 * Returns the view model's flow of code strings, calling provideSetCodeEventFlow anew on every
 * invocation.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.Flow

private class SetCodeEventFlowFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Flow<String> {

    override fun invoke(): Flow<String> {
        return viewModel.provideSetCodeEventFlow()
    }
}
