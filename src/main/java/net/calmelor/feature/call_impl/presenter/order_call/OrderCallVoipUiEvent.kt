/*
 * Sealed set of VoIP call events for the order-call UI; every case is a data object except Failed,
 * which carries a message string.
 */
package net.calmelor.feature.call_impl.presenter.order_call

sealed interface OrderCallVoipUiEvent {
    data object Registering : OrderCallVoipUiEvent

    data object Dialing : OrderCallVoipUiEvent

    data object Ringing : OrderCallVoipUiEvent

    data object Connected : OrderCallVoipUiEvent

    data object StreamsActive : OrderCallVoipUiEvent

    data object Ended : OrderCallVoipUiEvent

    data class Failed(
        val message: String,
    ) : OrderCallVoipUiEvent
}
