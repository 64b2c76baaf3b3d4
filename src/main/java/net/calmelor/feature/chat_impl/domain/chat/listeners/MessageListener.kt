package net.calmelor.feature.chat_impl.domain.chat.listeners

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.Question

interface MessageListener {
    /**
     * Пакет с сообщением и список для параметра.
     * [messageWithAttachments]: Сообщения
     */
    fun onMessage(
        messageWithAttachments: MessageWithAttachments,
        question: Question?,
        isAvailableHistory: Boolean? = null
    )


    /**
     * Пакет с сообщением и список для параметра.
     * [messagesWithAttachments]: Список сообщений
     */
    fun onMessages(
        messagesWithAttachments: List<MessageWithAttachments>,
        question: Question?,
        isAvailableHistory: Boolean?
    )
}
