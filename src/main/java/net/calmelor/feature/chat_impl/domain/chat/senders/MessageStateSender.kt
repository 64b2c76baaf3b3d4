/*
 * Contract for sending a MessageState; implementations decide where it goes.
 */
package net.calmelor.feature.chat_impl.domain.chat.senders

import net.calmelor.feature.chat_impl.data.dto.MessageState

interface MessageStateSender {
    fun sendMessageState(messageState: MessageState)
}
