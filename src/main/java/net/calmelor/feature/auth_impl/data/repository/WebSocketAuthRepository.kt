/*
 * Contract for websocket-based auth: callers open or close the socket and reset stored data, and
 * observe the auth result, the bot data and the connection state as flows.
 */
package net.calmelor.feature.auth_impl.data.repository

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketState

interface WebSocketAuthRepository {

    /**
     * Сообщение авторизации, полученное по веб-сокету
     */
    val authWebSocketMessage: SharedFlow<AuthMessage>

    /**
     * Данные полученные от бота
     */
    val authWebSocketBotData: StateFlow<AuthWebSocketBotData?>

    /**
     * Cостояние сокетного соединения
     */
    val authWebSocketState: SharedFlow<AuthWebSocketState>

    /**
     * Results arrive through the flows above, not as return values.
     */
    suspend fun connectToWebSocket(socketUrl: String)
    suspend fun disconnectWebSocket()
    suspend fun clearData()
}
