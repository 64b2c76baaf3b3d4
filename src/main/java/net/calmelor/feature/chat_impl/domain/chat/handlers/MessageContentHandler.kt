package net.calmelor.feature.chat_impl.domain.chat.handlers

import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier

/**
 * Обработчик для создания разных типов входящих сообщений
 */
interface MessageContentHandler {

    /**
     * Обработка текстового сообщения
     */
    fun onTextMessage(text: String, txtFormatType: String?)

    /**
     * Инфо о сообщении
     */
    fun onMessageInfo(time: String, state: MessageState.State)

    /**
     * Обработка сообщений с вложениями
     */
    fun onAttachments(
        messageWithAttachments: MessageWithAttachments,
        messageTypeIdentifier: MessageTypeIdentifier?
    )
}
