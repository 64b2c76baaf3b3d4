/*
 * Call progress sent through onUi: Registering and Dialing first, then listener events, ending in
 * Ended or in Failed with its reason.
 */
package net.calmelor.feature.neural_call_impl.ui

sealed interface ChatGptVoipUiEvent {
    data object Registering : ChatGptVoipUiEvent
    data object Dialing : ChatGptVoipUiEvent
    data object Ringing : ChatGptVoipUiEvent
    data object Connected : ChatGptVoipUiEvent
    data object StreamsActive : ChatGptVoipUiEvent
    data object Ended : ChatGptVoipUiEvent
    data class Failed(
        val message: String,
    ) : ChatGptVoipUiEvent
}
