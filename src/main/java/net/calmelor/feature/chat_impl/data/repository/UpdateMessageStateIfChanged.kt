package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier

private class UpdateMessageStateIfChanged(
    private val state: MessageState,
    private val repository: MessageRepository,
) {

    suspend fun run() {
        // An unknown message id returns without writing or sending anything.
        val dbMessage = repository.messageDao.find(state.messageId)?.message ?: return

        val messageType = repository.messageTypeIdentifier?.identifyMessageType(dbMessage)

        // A null type identifier gives a null type, which is not OUTCOMING, so the update still
        // runs.
        if (state.state != dbMessage.state && messageType != MessageTypeIdentifier.MessageType.OUTCOMING) {
            repository.messageDao.updateState(
                messageId = state.messageId,
                state = state.state.name,
                messageTypeId = repository.chatType.id
            )

            // The state is sent only after the local write.
            repository.messageStateSender?.sendMessageState(state)
        }
    }
}
