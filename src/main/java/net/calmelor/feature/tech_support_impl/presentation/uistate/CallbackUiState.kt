/*
 * Models the three outcomes of a callback request, each carrying a message and a detail string
 * resource.
 */
package net.calmelor.feature.tech_support_impl.presentation.uistate

import androidx.annotation.StringRes

sealed class CallbackUiState {
    data class Success(
        @StringRes val messageId: Int,
        @StringRes val messageDetailId: Int
    ) : CallbackUiState()

    data class Warning(
        @StringRes val messageId: Int,
        @StringRes val messageDetailId: Int
    ) : CallbackUiState()

    data class Failure(
        @StringRes val messageId: Int,
        @StringRes val messageDetailId: Int
    ) : CallbackUiState()

    /**
     * Returns messageId for whichever subclass this is. The when is exhaustive over the sealed
     * subclasses, so adding a subclass will not compile until it gets a branch here.
     */
    fun getMessageIdRes() =
        when (val callbackState = this) {
            is Failure -> callbackState.messageId
            is Warning -> callbackState.messageId
            is Success -> callbackState.messageId
        }
}
