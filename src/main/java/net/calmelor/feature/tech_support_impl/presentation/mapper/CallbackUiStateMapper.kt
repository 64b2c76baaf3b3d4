/*
 * Turns the outcome of a callback request into the CallbackUiState the screen shows. Success picks
 * the feature's success strings. A Failure whose errorCode equals SERVICE_NOT_ACTIVATED_CODE
 * becomes a Warning with the feature's failure strings. Every other outcome becomes a Failure
 * carrying the shared unknown-error title and default subtitle from the common UI module.
 */
package net.calmelor.feature.tech_support_impl.presentation.mapper

import javax.inject.Inject

import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.common.Mapper
import net.calmelor.feature.tech_support_impl.presentation.uistate.CallbackUiState
import net.calmelor.library.core_common.models.Result

class CallbackUiStateMapper @Inject constructor() : Mapper<Result<Unit>, CallbackUiState> {

    override fun map(data: Result<Unit>): CallbackUiState =
        when (data) {
            is Result.Success -> {
                CallbackUiState.Success(
                    messageId = R.string.tech_support_callback_success_message,
                    messageDetailId = R.string.tech_support_callback_success_message_detail
                )
            }
            is Result.Failure -> {
                // Only the error code picks the branch: errorCode 422 gives Warning, while 500 or
                // any other code gives the generic Failure.
                when (data.errorCode) {
                    SERVICE_NOT_ACTIVATED_CODE -> {
                        CallbackUiState.Warning(
                            messageId = R.string.tech_support_callback_failure_message,
                            messageDetailId = R.string.tech_support_callback_failure_message_detail
                        )
                    }
                    else -> {
                        CallbackUiState.Failure(
                            messageId = net.calmelor.android.library.core_common_ui.R.string.error_state_unknown_title,
                            messageDetailId = net.calmelor.android.library.core_common_ui.R.string.default_error_subtitle
                        )
                    }
                }
            }
            else -> {
                // Reached for any Result subtype other than Success and Failure, and repeats the
                // generic Failure strings.
                CallbackUiState.Failure(
                    messageId = net.calmelor.android.library.core_common_ui.R.string.error_state_unknown_title,
                    messageDetailId = net.calmelor.android.library.core_common_ui.R.string.default_error_subtitle
                )
            }
        }

    companion object {
        /**
         * Compared with Failure.errorCode; changing it changes which failures are shown as a
         * Warning.
         */
        const val SERVICE_NOT_ACTIVATED_CODE = 422
    }
}
