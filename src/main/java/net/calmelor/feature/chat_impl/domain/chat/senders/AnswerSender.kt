/*
 * Contract for sending a QuestionAnswer that belongs to a given Message.
 */
package net.calmelor.feature.chat_impl.domain.chat.senders

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer

interface AnswerSender {
    fun sendAnswer(message: Message, answer: QuestionAnswer)
}
