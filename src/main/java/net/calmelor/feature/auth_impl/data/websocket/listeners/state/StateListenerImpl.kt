/*
 * Translates each socket lifecycle callback into one AuthWebSocketState emitted on a shared flow;
 * callers invoke the method matching the event and observers collect connectionState.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.state

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState

class StateListenerImpl @Inject constructor() : StateListener {

    /**
     * No replay, so a late subscriber misses earlier states; emit never suspends, dropping states
     * when nobody collects and keeping only the newest pending one for a slow collector.
     */
    private val _connectionState =
        MutableSharedFlow<AuthWebSocketState>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    override val connectionState = _connectionState.asSharedFlow()

    override suspend fun onStartedConnection() {
        _connectionState.emit(AuthWebSocketState.STARTED_CONNECTION)
    }

    override suspend fun onConnected() {
        _connectionState.emit(AuthWebSocketState.CONNECTED)

    }

    override suspend fun onConnectionError() {
        _connectionState.emit(AuthWebSocketState.CONNECTION_ERROR)

    }

    override suspend fun onClosedConnection() {
        _connectionState.emit(AuthWebSocketState.CLOSED_CONNECTION)
    }

    override suspend fun onNoInternet() {
        _connectionState.emit(AuthWebSocketState.NO_INTERNET)
    }

}
