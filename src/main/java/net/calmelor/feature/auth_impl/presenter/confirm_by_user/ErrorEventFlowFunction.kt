/*
 * On each call, returns whatever error-event flow the view model's provideErrorEventFlow gives, so
 * callers need only a function.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.Flow

private class ErrorEventFlowFunction(
    private val viewModel: ConfirmByUserViewModel,
) : () -> Flow<ConfirmByUserViewModel.ErrorEvent> {

    override fun invoke(): Flow<ConfirmByUserViewModel.ErrorEvent> {
        return viewModel.provideErrorEventFlow()
    }
}
