package net.calmelor.feature.chat_impl.domain.chat.identifiers

import net.calmelor.feature.chat_impl.data.dto.Message

/**
 * Идентификатор для распределения сообщений в ленте
 */
interface MessageTypeIdentifier {

    /**
     * @see MessageType
     */
    fun identifyMessageType(message: Message): MessageType

    /**
     * OUTCOMING - Исходящее сообщение
     * INCOMING - Входящее сообщение
     * ACTIONS - Служебное сообщение с кнопками
     */
    enum class MessageType {
        /**
         * Declaration order fixes the ordinals: INCOMING is 0, OUTCOMING is 1 and ACTIONS is 2.
         */
        INCOMING, OUTCOMING, ACTIONS
    }

}
