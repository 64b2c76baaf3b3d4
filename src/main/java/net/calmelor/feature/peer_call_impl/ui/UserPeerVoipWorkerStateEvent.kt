package net.calmelor.feature.peer_call_impl.ui

import io.sellmair.evas.Event

/**
 * Событие с текущей фазой worker’а.
 */
data class UserPeerVoipWorkerStateEvent(val state: String) : Event
