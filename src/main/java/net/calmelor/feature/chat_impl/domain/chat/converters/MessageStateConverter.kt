/*
 * Maps delivery markers between socket marker types and MessageState.State: RECEIVED and RECEIVE
 * match each other, as do DISPLAYED and DISPLAYED. Any other state, and a null input, yield null.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.input.InputMarkerType
import net.calmelor.feature.chat_impl.data.dto.output.OutputMarkerType

class MessageStateConverter {

    internal fun toMessageState(type: InputMarkerType?): MessageState.State? {
        return when (type) {
            InputMarkerType.RECEIVED -> MessageState.State.RECEIVE
            InputMarkerType.DISPLAYED -> MessageState.State.DISPLAYED
            else -> null
        }
    }

    internal fun toWSMarkerType(state: MessageState): OutputMarkerType? {
        // The outgoing direction takes the whole MessageState and switches on its inner state.
        return when (state.state) {
            MessageState.State.RECEIVE -> {
                OutputMarkerType.RECEIVED
            }
            MessageState.State.DISPLAYED -> {
                OutputMarkerType.DISPLAYED
            }
            else -> null
        }
    }

}
