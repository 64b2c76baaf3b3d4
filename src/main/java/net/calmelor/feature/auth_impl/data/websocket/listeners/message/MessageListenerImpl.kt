/*
 * Parses each raw socket text once with Gson, runs it through both injected mappers, and publishes
 * one result as a transient event and the other as the latest state. clearData resets only the
 * state side.
 */
package net.calmelor.feature.auth_impl.data.websocket.listeners.message

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.feature.auth_impl.data.models.AuthMessage
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketBotData
import net.calmelor.feature.auth_impl.data.models.AuthWebSocketMessage
import net.calmelor.feature.auth_impl.data.websocket.listeners.message.mapper.AuthWebSocketBotMapper

import timber.log.Timber

class MessageListenerImpl @Inject constructor(
    private val webSocketMessageMapper: AuthWebSocketMessageMapper,
    private val webSocketBotMapper: AuthWebSocketBotMapper,
) : MessageListener {

    /**
     * Emit never suspends here: with no subscribers the event is discarded, and a slow subscriber
     * keeps only the newest buffered one.
     */
    private val _message = MutableSharedFlow<AuthMessage>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val message = _message.asSharedFlow()

    private val _authWebSocketBotData = MutableStateFlow<AuthWebSocketBotData?>(null)
    override val authWebSocketBotData = _authWebSocketBotData.asStateFlow()

    override suspend fun onMessage(message: String) {
        Timber.d("MessageListener, onMessage message:\n$message")
        // A malformed payload makes fromJson throw, so neither flow changes.
        val webMessage = Gson().fromJson(message, AuthWebSocketMessage::class.java)
        val mappedMessage = webSocketMessageMapper.map(webMessage)
        val mappedBotData = webSocketBotMapper.map(webMessage)

        Timber.d("MessageListener, onMessage mappedMessage:\n$mappedMessage")

        // The event goes out before the bot data updates, so a collector reacting to it may still
        // read the previous bot data.
        _message.emit(mappedMessage)
        _authWebSocketBotData.emit(mappedBotData)
    }

    override suspend fun clearData() {
        _authWebSocketBotData.emit(null)
    }

}
