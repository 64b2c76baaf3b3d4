/*
 * Saves a batch of messages by collecting all messages, attachments and cross rows in one pass,
 * then writing each group with a single call and ending with the optional callback.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments

/**
 * Обработчик работы в фоновом потоке, для сохранения группы сообщений в локальное хранилище
 */
internal class SaveMessagesBody(
    private val messagesWithAttachments: List<MessageWithAttachments>,
    private val repository: MessageRepository,
    private val action: (() -> Unit)?
) {

    suspend fun run() {
        val messages = mutableListOf<Message>()
        val attachments = mutableListOf<Attachment>()
        val cross = mutableListOf<MessageAttachmentCrossRef>()

        messagesWithAttachments.forEach {
            messages.add(it.message)
            attachments.addAll(it.attachments)

            // Widgets are the exception, since they are inserted per message during the loop and
            // are not batched.
            repository.insertWidgets(it.widgets)

            cross.addAll(repository.correlateMessageWithAttachment(it))
        }

        repository.refreshMessages(messages)
        repository.refreshAttachments(attachments)
        // Cross rows are written last, after the messages and attachments they link.
        repository.messageAttachmentCrossDao.insert(cross)

        action?.invoke()
    }
}
