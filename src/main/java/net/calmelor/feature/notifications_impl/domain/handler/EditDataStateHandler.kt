/*
 * Turns the outcome of a phone or email edit request into UI state pushed to an
 * EditingPhoneEmailDelegate. handle stores the delegate in a field first, so the shared failure
 * and no-internet lambdas and confirmNewData can reach it. A successful, unconfirmed response
 * starts the confirmation flow from PersonalDataScenario, and each result that flow emits is
 * mapped the same way. Failures map codes 403 and 422 to a default error, 429 to a
 * too-many-requests error, and anything else to a generic string resource.
 */
package net.calmelor.feature.notifications_impl.domain.handler

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.data.Result
import net.calmelor.feature.notifications_impl.data.models.EditDataResponse
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailUiState

class EditDataStateHandler @Inject constructor(
    private val dataScenario: PersonalDataScenario
) {
    /**
     * Replaced on every handle call and read by the lambdas below; while it is null their safe
     * calls do nothing.
     */
    private var sendDataDelegate: EditingPhoneEmailDelegate? = null

    /**
     * The message comes from the body message, then the error message, then an empty string; for
     * example a blank body, errorMessage "Timeout" and code 429 give
     * ToManyRequestError("Timeout").
     */
    private val failureDelegate: (Result.Failure) -> Unit = { error ->
        val message = when {
            error.errorBodyMessage.isNullOrEmpty().not() -> error.errorBodyMessage
            error.errorMessage.isNullOrEmpty().not() -> error.errorMessage
            else -> String.empty()
        }
        // HTTP status codes: 403 forbidden, 422 unprocessable entity, 429 too many requests
        when (error.errorCode) {
            403,
            422 -> sendDataDelegate?.changeData(
                EditingPhoneEmailUiState.DialogStateMessage.KnownError.DefaultError(message.orEmpty())
            )
            429 -> sendDataDelegate?.changeData(
                EditingPhoneEmailUiState.DialogStateMessage.KnownError.ToManyRequestError(message.orEmpty())
            )
            else -> sendDataDelegate?.changeData(
                EditingPhoneEmailUiState.DialogStateMessage.UnknownError(R.string.notifications_alert_message_error)
            )
        }
    }

    private val noInternetDelegate: () -> Unit = {
        sendDataDelegate?.changeData(
            EditingPhoneEmailUiState.ToastMessage.NoInternet(R.string.notifications_alert_no_internet_error)
        )
    }

    /**
     * The field is assigned before dispatch because failureDelegate and confirmNewData read the
     * field, not this parameter; a Success whose value is null changes no state.
     */
    suspend fun handle(editDataResponse: Result<EditDataResponse?>, sendDataDelegate: EditingPhoneEmailDelegate) {
        this@EditDataStateHandler.sendDataDelegate = sendDataDelegate
        when (editDataResponse) {
            is Result.Success -> editDataResponse.value?.let {
                if (it.confirmed) {
                    sendDataDelegate.changeData(EditingPhoneEmailUiState.DialogStateMessage.AlreadyConfirmed)
                } else {
                    confirmNewData(it)
                }
            }
            is Result.Failure -> failureDelegate.invoke(editDataResponse)
            Result.NoInternet -> noInternetDelegate.invoke()
        }
    }

    private suspend fun confirmNewData(data: EditDataResponse) {
        // The response id is stored on the delegate before collecting, so it stays set even if
        // confirmation then fails.
        sendDataDelegate?.confirmPhoneEmailId = data.id
        // Suspends until the flow completes, and each emitted result updates the UI in turn.
        dataScenario.confirmNewData(data)
            .collect { result ->
                when (result) {
                    is Result.Success -> sendDataDelegate?.changeData(EditingPhoneEmailUiState.Success)
                    is Result.Failure -> failureDelegate.invoke(result)
                    Result.NoInternet -> noInternetDelegate.invoke()
                }
            }
    }

}
