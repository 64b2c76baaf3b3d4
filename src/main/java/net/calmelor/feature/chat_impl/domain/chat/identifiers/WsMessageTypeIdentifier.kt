/*
 * Classifies a message in the Ws chat feed: an author equal to the user author string is outgoing,
 * and any other author is incoming; ACTIONS is never returned here.
 */
package net.calmelor.feature.chat_impl.domain.chat.identifiers

import javax.inject.Inject

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.input.MessageAuthorType

/**
 * Определитель типа сообщения для Ws чата
 */
class WsMessageTypeIdentifier @Inject constructor() : MessageTypeIdentifier {

    override fun identifyMessageType(message: Message): MessageTypeIdentifier.MessageType {
        return when (message.author) {
            MessageAuthorType.USER.stringValue -> MessageTypeIdentifier.MessageType.OUTCOMING
            else -> MessageTypeIdentifier.MessageType.INCOMING
        }
    }
}
