/*
 * Wraps a state string in a UserPeerVoipWorkerStateEvent and posts it asynchronously on the shared
 * Events bus.
 */
package net.calmelor.feature.peer_call_impl.voip

import io.sellmair.evas.Events
import javax.inject.Inject
import net.calmelor.feature.peer_call_impl.ui.UserPeerVoipWorkerStateEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Используется для обновления состояния PeerVoipWorker
 */
class PeerVoipStateNotifier @Inject constructor(): KoinComponent {

    /**
     * Koin resolves this lazily on the first emit, so Koin must already be started by then.
     */
    private val appEvents: Events by inject()

    fun emit(state: String) {
        appEvents.emitAsync(UserPeerVoipWorkerStateEvent(state))
    }
}
