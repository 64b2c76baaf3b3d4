/*
 * Saves attachments one by one: it first calls refreshAttachment with the file name and url, and
 * inserts the attachment only if that call reports no updated rows.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.Attachment

/**
 * Тело для сохранения или обновления вложений к сообщению в локальное хранилище
 */
internal class RefreshAttachmentsBody(
    private val attachments: List<Attachment>,
    private val repository: MessageRepository
) {

    suspend fun run() {
        attachments.forEach {
            val updatedRows = repository.messageDao.refreshAttachment(it.fileName, it.url)

            // Zero updated rows means the attachment is not stored yet, so it is inserted alone.
            if (updatedRows == 0) {
                repository.messageDao.insertAttachments(listOf(it))
            }
        }
    }
}
