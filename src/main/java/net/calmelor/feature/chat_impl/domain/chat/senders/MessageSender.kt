/*
 * Contract for sending a message with its attachments. Default helpers count resends per message
 * id in a map that the implementer supplies, and allow a resend only while that count is below
 * three.
 */
package net.calmelor.feature.chat_impl.domain.chat.senders

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message

interface MessageSender {

    val resentMessagesCount: HashMap<String, Int>

    /**
     * An id that is not in the map counts as 0, so counts 0, 1 and 2 return true and 3 or more
     * return false.
     */
    fun isNeedToResendMessage(message: Message): Boolean {
        val count = getCurrentResentCount(message.id)
        return count < RESENT_MESSAGE_LIMIT
    }

    /**
     * Must be called after each resend, or isNeedToResendMessage never reaches the limit.
     */
    fun updateResentCount(message: Message) {
        val count = getCurrentResentCount(message.id)
        resentMessagesCount[message.id] = count + 1
    }

    private fun getCurrentResentCount(messageId: String): Int {
        return resentMessagesCount[messageId] ?: ZERO_MESSAGES
    }

    fun sendMessage(message: Message, attachments: List<Attachment>)

    private companion object {

        private const val ZERO_MESSAGES = 0
        private const val RESENT_MESSAGE_LIMIT = 3
    }
}
