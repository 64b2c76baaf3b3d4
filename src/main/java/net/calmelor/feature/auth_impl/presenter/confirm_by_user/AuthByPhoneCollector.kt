/*
 * Handles the outcome of phone authorization for ConfirmByUserViewModel. Each emitted result first
 * clears the loading flag, then branches on its type. A session is saved and leads to the sync
 * screen, a failure shows a dialog or a no-internet event, and a lost connection goes to the view
 * model's own handler.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import java.sql.SQLException

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.auth_impl.presenter.confirm.ConfirmPhoneViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

import timber.log.Timber

internal class AuthByPhoneCollector(
    private val viewModel: ConfirmByUserViewModel
) : FlowCollector<Result<AuthSession?>> {

    override suspend fun emit(authResult: Result<AuthSession?>) {
        // doAlways is resolved inside the view model's scope, and the Result it returns is what
        // the run block below checks.
        with(viewModel) {
            authResult.doAlways {
                viewModel.changeUiState {
                    isLoading = false
                }
            }
        }.run {
            if (this is Result.Success) {
                // A Success carrying a null session does nothing beyond clearing the loading flag.
                value?.let { session ->
                    try {
                        viewModel.userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(session)
                    } catch (e: SQLException) {
                        // A database error while saving the session is only logged, so navigation
                        // to sync still happens.
                        Timber.tag(ConfirmPhoneViewModel::class.java.simpleName).w(e, "Error on sync authSession")
                    }
                    viewModel.navigate(ConfirmByUserViewModel.NavEvent.ToSync)
                }
            }
            if (this is Result.Failure) {
                val error = errorMessage
                // A failure with no error message is treated as a lost connection, while one with
                // a message is shown in a dialog.
                if (error == null) {
                    viewModel.sendEvent(ConfirmByUserViewModel.ErrorEvent.NoInternet)
                } else {
                    viewModel.changeUiState {
                        dialog = ConfirmByUserViewModel.Dialog.AuthByPhoneFailure(error)
                    }
                }
            }
            if (this is Result.NoInternet) {
                viewModel.onNoInternet()
            }
        }
    }
}
