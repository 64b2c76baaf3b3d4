/*
 * States that an email or phone editing screen observes: input checking, success, dialog messages
 * for loading and errors, and toast messages.
 */
package net.calmelor.library.core_common.phoneemail

import androidx.annotation.StringRes

sealed class EditingPhoneEmailUiState {
    object Validating : EditingPhoneEmailUiState()
    object Success : EditingPhoneEmailUiState()

    class Validation(
        val validationResult: ValidationResult,
    ) : EditingPhoneEmailUiState()

    sealed class DialogStateMessage : EditingPhoneEmailUiState() {
        object Loading : DialogStateMessage()
        object AlreadyConfirmed : DialogStateMessage()

        /**
         * Carries a string resource id, while the KnownError subclasses carry ready text.
         */
        class UnknownError(@StringRes val errorMessageId: Int) : DialogStateMessage()

        sealed class KnownError(val errorMessage: String) : DialogStateMessage() {
            class DefaultError(errorMessage: String) : KnownError(errorMessage)

            class ToManyRequestError(errorMessage: String) : KnownError(errorMessage)
        }
    }

    /**
     * Toasts take a string resource id, and NoInternet is the only kind.
     */
    sealed class ToastMessage(
        @StringRes val errorMessage: Int,
    ) : EditingPhoneEmailUiState() {
        class NoInternet(errorMessage: Int) : ToastMessage(errorMessage)
    }
}
