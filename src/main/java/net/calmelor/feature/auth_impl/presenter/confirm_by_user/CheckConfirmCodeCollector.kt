/*
 * Handles the result of checking a confirmation code. Each result first clears the loading flag.
 * Success either authorizes directly or navigates with the returned data, and failure marks the
 * code as wrong or falls back to the no-internet path. Every outcome is also reported to the view
 * model's tracking methods.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.library.core_common.models.Result

internal class CheckConfirmCodeCollector(
    private val viewModel: ConfirmByUserViewModel
) : FlowCollector<Result<AuthIdData?>> {

    override suspend fun emit(authResult: Result<AuthIdData?>) {
        with(viewModel) {
            authResult.doAlways {
                viewModel.changeUiState { isLoading = false }
            }
        }.run {
            if (this is Result.Success) {
                value?.let { authIdData ->
                    // Without addresses to choose from, authorize right away by phone
                    if (authIdData.addresses.isEmpty()) {
                        viewModel.authByPhone(authIdData.authId)
                    } else {
                        viewModel.navigateOnCheckConfirmSuccess(authIdData)
                    }
                    // Success is tracked for both branches, but only when the value is not null.
                    viewModel.trackOnCheckConfirmSuccess()
                }
            }
            if (this is Result.Failure) {
                val errorBodyMessage = errorBodyMessage
                // Without a body message the failure is handled like a lost connection, and no
                // wrong-code state is set.
                if (errorBodyMessage == null) {
                    viewModel.onNoInternet()
                } else {
                    viewModel.changeUiState {
                        errorText = errorBodyMessage
                        isConfirmCodeWrong = true
                    }
                    viewModel.trackOnCheckConfirmFailure(errorBodyMessage)
                }
                // This no-argument tracking runs on every failure after the branch above, so a
                // failure with a message is tracked by both calls.
                viewModel.trackOnCheckConfirmFailure()
            }
            if (this is Result.NoInternet) {
                viewModel.onNoInternet()
                viewModel.trackOnCheckConfirmNoInternet()
            }
        }
    }
}
