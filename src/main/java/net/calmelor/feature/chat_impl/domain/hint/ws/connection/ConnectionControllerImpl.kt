/*
 * Connecting, disconnecting and connection-state observation are delegated straight to the
 * injected WebSocketHints, with no state or checks added here.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.connection

import javax.inject.Inject

import kotlinx.coroutines.flow.SharedFlow

import net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints
import net.calmelor.library.core_common.websocket.WSConnection

class ConnectionControllerImpl @Inject constructor(
    private val webSocket: WebSocketHints
) : ConnectionController {

    override fun connect(url: String) {
        webSocket.openWSConnection(url)
    }

    override fun disconnect() {
        webSocket.closeWSConnection()
    }

    /**
     * This getter is read on every access, so callers get whatever flow the socket currently
     * exposes.
     */
    override val wsConnectionState: SharedFlow<WSConnection>
        get() = webSocket.wsConnectionAsFlow
}
