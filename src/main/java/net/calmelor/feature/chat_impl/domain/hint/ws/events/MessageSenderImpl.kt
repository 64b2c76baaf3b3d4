/*
 * Serializes any value to JSON with Gson and sends the text over the hint WebSocket.
 */
package net.calmelor.feature.chat_impl.domain.hint.ws.events

import com.google.gson.Gson

import javax.inject.Inject

import net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.MessageSender

class MessageSenderImpl @Inject constructor(
    private val webSocket: WebSocketHints
) : MessageSender {

    override fun <T> sendMessage(data: T?) {
        // A null data is serialized as the JSON literal null and is still sent.
        val message = Gson().toJson(data)
        webSocket.sendMessage(message)
    }
}
