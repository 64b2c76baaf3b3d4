package net.calmelor.feature.peer_call_impl.ui

import io.melvimex.evas.Event

/**
 * Событие с текущей фазой worker’а.
 */
data class UserPeerVoipWorkerStateEvent(val state: String) : Event
