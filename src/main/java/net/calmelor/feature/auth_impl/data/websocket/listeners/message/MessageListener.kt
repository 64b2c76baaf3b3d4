/*
 * Contract for the socket message handler: onMessage parses raw text and publishes to message and
 * authWebSocketBotData, while clearData resets the bot data to null.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData

interface MessageListener {

    val message: SharedFlow<AuthMessage>

    val authWebSocketBotData: StateFlow<AuthWebSocketBotData?>

    suspend fun onMessage(message: String)

    suspend fun clearData()

}
