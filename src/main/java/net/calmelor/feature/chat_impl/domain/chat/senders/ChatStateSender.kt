/*
 * Contract for sending a ChatState; implementations decide how it is delivered.
 */
package net.calmelor.feature.chat_impl.domain.chat.senders

import net.calmelor.feature.chat_impl.data.dto.ChatState

interface ChatStateSender {
    fun sendChatState(chatState: ChatState)
}
