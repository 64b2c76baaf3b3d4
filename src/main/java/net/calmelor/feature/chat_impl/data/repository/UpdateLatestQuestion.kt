/*
 * Stamps a question with the last message's timestamp and emits it as the repository's latest
 * question; an empty list or a null last message emits nothing.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.LatestQuestion
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.Question

private class UpdateLatestQuestion(
    private val messagesWithAttachments: List<MessageWithAttachments>,
    private val repository: MessageRepository,
    private val question: Question,
) {

    suspend fun run() {
        messagesWithAttachments.lastOrNull()?.message?.let { lastMessage ->
            val lastMessageTime = lastMessage.timestamp
            val latestQuestion = repository.latestQuestion.value

            // Emits only when none is stored or the stored one is older: stored 100 and message
            // 150 emits, while stored 150 or 200 is kept.
            if (latestQuestion == null || latestQuestion.timeStart < lastMessageTime) {
                repository._latestQuestion.emit(
                    LatestQuestion(
                        timeStart = lastMessageTime,
                        question = question
                    )
                )
            }
        }
    }
}
