/*
 * Applies the confirmation setup returned by the server to ConfirmByUserViewModel. Each result
 * first unlocks the get-confirm action and clears loading. On success it stores the timeout, auth
 * type and message, refreshes the UI description, signals an OTP refresh, opens the web socket and
 * starts the retry timer. Failures are passed with their body message to the view model for an
 * event and for tracking.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import androidx.lifecycle.viewModelScope

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.library.core_common.models.Result

internal class GetConfirmDataCollector(
    private val viewModel: ConfirmByUserViewModel
) : FlowCollector<Result<ConfirmData?>> {

    override suspend fun emit(confirmResult: Result<ConfirmData?>) {
        with(viewModel) {
            confirmResult.doAlways {
                // Unlocking in doAlways lets a new request start after any outcome, including
                // errors.
                viewModel.isGetConfirmActionLocked = false
                viewModel.changeUiState { isLoading = false }
            }
        }.run {
            if (this is Result.Success) {
                value?.let { authMethodInfo ->
                    authMethodInfo.timeoutMinsDefault?.let { default ->
                        viewModel.defaultTimeBeforeNextAttempt = default.toDuration(DurationUnit.MINUTES)
                    }
                    // A null auth type leaves the current authType unchanged.
                    with(viewModel) { authMethodInfo.confirmType.getAuthType() }?.let {
                        viewModel.authType = it
                    }
                    authMethodInfo.message?.let { message ->
                        viewModel.message = message
                    }
                    viewModel.changeUiState {
                        isAuthActionAvailable = false
                        // This runs after the fields above are set, because getDescription may
                        // read the new auth type and message.
                        description = viewModel.getDescription()
                    }
                    // The emission is launched in a separate coroutine, so this collector does not
                    // suspend while the OTP refresh flow is collected.
                    viewModel.viewModelScope.launch { viewModel.otpRefreshEventFlow.emit(Unit) }
                    viewModel.connectToWebSocket(authMethodInfo.socketUrl, authMethodInfo.authId)
                    // The timer uses the default that was just updated, so the order of these
                    // steps matters.
                    viewModel.startTimer(viewModel.defaultTimeBeforeNextAttempt)
                    viewModel.trackOnGetConfirmSuccess()
                }
            }
            if (this is Result.Failure) {
                viewModel.sendEventOnGetConfirmFailure(errorBodyMessage)
                viewModel.trackOnGetConfirmFailure(errorBodyMessage)
            }
            if (this is Result.NoInternet) {
                viewModel.onNoInternet()
            }
        }
    }
}
