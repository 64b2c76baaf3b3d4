/*
 * Turns incoming chat-state markers into ChatState values for registered listeners, and turns an
 * outgoing ChatState into a MARKER OutputInfo. One ChatStateConverter handles both directions. A
 * marker type the converter maps to null is dropped without telling anyone or building output.
 */
package net.calmelor.feature.chat_impl.domain.chat.managers

import net.calmelor.feature.chat_impl.data.dto.ChatState
import net.calmelor.feature.chat_impl.data.dto.input.InputMarkerType
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfoType
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataMarker
import net.calmelor.feature.chat_impl.data.dto.utils.outputInfo
import net.calmelor.feature.chat_impl.domain.chat.converters.ChatStateConverter
import net.calmelor.feature.chat_impl.domain.chat.listeners.ChatStateListener

internal class ChatStateManager {

    private val listeners = hashSetOf<ChatStateListener>()

    private val chatStateConverter = ChatStateConverter()

    /**
     * Returns the HashSet result, which is false when an equal listener is already registered, so
     * it is notified once.
     */
    internal fun addListener(listener: ChatStateListener) = listeners.add(listener)

    internal fun handleChatState(type: InputMarkerType) {
        chatStateConverter.toChatState(type)?.let { chatStateData ->
            listeners.forEach { it.onState(chatStateData) }
        }
    }

    /**
     * Returns null when the state has no websocket marker type, so callers must handle having
     * nothing to send.
     */
    internal fun createOutputInfo(state: ChatState): OutputInfo? = with(chatStateConverter) {
        toWsMarkerType(state)?.let { type ->
            val wsChatStateData = outputDataMarker { this.type { type } }
            outputInfo {
                this.type { OutputInfoType.MARKER }
                data { wsChatStateData }
            }
        }
    }
}
