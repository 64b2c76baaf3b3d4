/*
 * Stores one message with its attachments and widgets, links them through cross-reference rows,
 * and finally runs the optional callback.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments

/**
 * Тело для сохранения сообщения в локальное хранилище
 */
internal class SaveMessageBody(
    private val messageWithAttachments: MessageWithAttachments,
    private val action: (suspend () -> Unit)?,
    private val repository: MessageRepository
) {

    suspend fun run() {
        repository.messageDao.insert(messageWithAttachments.message)
        repository.messageDao.insertAttachments(messageWithAttachments.attachments)
        repository.insertWidgets(messageWithAttachments.widgets)

        // The cross rows are inserted after the message and its attachments, so both sides they
        // link are stored first.
        val cross = repository.correlateMessageWithAttachment(messageWithAttachments)
        repository.messageAttachmentCrossDao.insert(cross)

        action?.invoke()
    }
}
