/*
 * Maps incoming message-state markers to MessageState values for listeners, and turns a
 * MessageState into an outgoing MARKER OutputInfo that carries the message id. One
 * MessageStateConverter serves both directions.
 */
package net.calmelor.feature.chat_impl.domain.chat.managers

import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.input.InputData
import net.calmelor.feature.chat_impl.data.dto.input.InputMarkerType
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfoType
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataMarker
import net.calmelor.feature.chat_impl.data.dto.utils.outputInfo
import net.calmelor.feature.chat_impl.domain.chat.converters.MessageStateConverter
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageStateListener

internal class MessageStateManager {

    private val listeners = hashSetOf<MessageStateListener>()

    private val messageStateConverter = MessageStateConverter()

    internal fun addListener(listener: MessageStateListener) = listeners.add(listener)

    internal fun handleInputMessageState(data: InputData.Marker, type: InputMarkerType) {
        // Listeners are notified only when the marker type maps to a state and the marker carries
        // a markedId. Otherwise the input is dropped without a notification.
        messageStateConverter.toMessageState(type)?.let { state ->
            data.params?.markedId?.let { messageId ->
                listeners.forEach { it.onMessageState(MessageState(messageId, state)) }
            }
        }
    }

    internal fun createOutputInfo(state: MessageState): OutputInfo {
        // Unlike ChatStateManager, which returns null, a state with no websocket type throws
        // IllegalArgumentException here, so callers must pass only mappable states.
        val wsType = messageStateConverter.toWSMarkerType(state) ?: throw IllegalArgumentException("Incorrect type")
        val wsChatMessageStateData = outputDataMarker {
            type { wsType }
            markedId { state.messageId }
        }

        return outputInfo {
            this.type { OutputInfoType.MARKER }
            data { wsChatMessageStateData }
        }
    }

}
