/*
 * Translates typing markers between socket marker types and ChatState in both directions; only
 * TYPING has a counterpart, so every other value, and a null input, maps to null and callers must
 * handle the missing state.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import net.calmelor.feature.chat_impl.data.dto.ChatState
import net.calmelor.feature.chat_impl.data.dto.input.InputMarkerType
import net.calmelor.feature.chat_impl.data.dto.output.OutputMarkerType

class ChatStateConverter {

    internal fun toChatState(type: InputMarkerType?): ChatState? {
        return when (type) {
            InputMarkerType.TYPING -> ChatState.TYPING
            else -> null
        }
    }

    internal fun toWsMarkerType(state: ChatState): OutputMarkerType? {
        return when (state) {
            ChatState.TYPING -> OutputMarkerType.TYPING
            else -> null
        }
    }

}
