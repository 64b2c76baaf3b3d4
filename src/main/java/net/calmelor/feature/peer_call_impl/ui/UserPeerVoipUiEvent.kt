/*
 * Sealed set of stateless call phases the worker reports to the UI, so a `when` over them can be
 * exhaustive without an else branch.
 */
package net.calmelor.feature.peer_call_impl.ui

/**
 * Интент/состояние worker’а для UI.
 */
sealed interface UserPeerVoipUiEvent {
    data object Dialing : UserPeerVoipUiEvent
    data object IncomingRinging : UserPeerVoipUiEvent
    data object RemoteRinging : UserPeerVoipUiEvent
    data object StreamsActive : UserPeerVoipUiEvent
    data object Connected : UserPeerVoipUiEvent
    data object Ended : UserPeerVoipUiEvent
}
