/*
 * Returns the view model's refresh-focus flow, asking provideRefreshFocusEventFlow anew on every
 * call.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.Flow

private class RefreshFocusEventFlowFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Flow<Unit> {

    override fun invoke(): Flow<Unit> {
        return viewModel.provideRefreshFocusEventFlow()
    }
}
