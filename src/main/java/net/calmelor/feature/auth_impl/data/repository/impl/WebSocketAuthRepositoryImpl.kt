/*
 * Connects one WebSocket to two listeners. Socket events are collected in a coroutine started at
 * construction and routed either to the message listener (received text) or to the state listener
 * (open, close and failure events). The repository's flows are the listeners' own flows, so
 * whatever the listeners emit is what callers see.
 */
package net.calmelor.feature.auth_impl.data.repository.impl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.MessageListener
import net.calmelor.feature.auth_impl.data.websocket.listeners.state.StateListener
import net.calmelor.feature.auth_impl.di.AuthFeature
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common.websocket.WebSocket

import timber.log.Timber

@AuthFeature
class WebSocketAuthRepositoryImpl @Inject constructor(
    private val messageListener: MessageListener,
    private val connectionListener: StateListener
) : WebSocketAuthRepository {

    /**
     * One socket instance is reused by every connect call, and observation starts once in init, so
     * each new connection feeds the same collector.
     */
    private val webSocket = WebSocket()

    init {
        // Collection runs in a separate coroutine on the IO dispatcher, so the constructor returns
        // without waiting on socket events.
        CoroutineScope(Dispatchers.IO).launch {
            observeWebSocketEvents()
        }
    }

    override val authWebSocketMessage: SharedFlow<AuthMessage>
        get() = messageListener.message

    override val authWebSocketBotData: StateFlow<AuthWebSocketBotData?>
        get() = messageListener.authWebSocketBotData

    override val authWebSocketState: SharedFlow<AuthWebSocketState>
        get() = connectionListener.connectionState

    override suspend fun connectToWebSocket(socketUrl: String) {
        // Closing first lets a repeated connect replace the previous connection;
        // onStartedConnection is reported only after the open call.
        disconnectWebSocket()
        webSocket.openWSConnection(socketUrl)
        connectionListener.onStartedConnection()
    }

    override suspend fun disconnectWebSocket() {
        webSocket.closeWSConnection()
    }

    override suspend fun clearData() {
        messageListener.clearData()
    }

    /**
     * Слушаем любые события WebSocket соединения.
     */
    private suspend fun observeWebSocketEvents() {
        // distinctUntilChanged skips a value equal to the previous one, and collectLatest cancels
        // a still-running handler when a newer connection event arrives.
        webSocket.wsConnectionAsFlow.distinctUntilChanged().collectLatest { connection ->
            Timber.d("WebSocketAuthRepository, wsConnectionAsFlow:\n$connection")
            when (connection) {
                // A null value carries no event and is ignored.
                null -> {}

                is WSConnection.Opened -> connectionListener.onConnected()

                is WSConnection.ReceivedMessage -> {
                    messageListener.onMessage(connection.messageText)
                }

                is WSConnection.Closed -> connectionListener.onClosedConnection()

                is WSConnection.IncorrectlyClosed -> connectionListener.onClosedConnection()

                is WSConnection.Failed -> connectionListener.onConnectionError()
            }
        }
    }
}
