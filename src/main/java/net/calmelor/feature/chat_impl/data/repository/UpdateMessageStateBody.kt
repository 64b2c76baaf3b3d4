/*
 * Changes a stored message's state, but skips the database write when the stored state already
 * equals the requested one.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.db.dao.MessageDao
import net.calmelor.feature.chat_impl.data.dto.MessageState

/**
 * Тело для обновления статуса сообщения в локальном хранилище
 */
internal class UpdateMessageStateBody(
    private val dao: MessageDao,
    private val state: MessageState,
    private val repository: MessageRepository
) {

    suspend fun run() {
        val fromDb = dao.find(state.messageId)
        // A missing message gives null here, which never equals the non-null requested state, so
        // the update still runs.
        val currentState = fromDb?.message?.state

        if (state.state == currentState) {
            return
        }

        dao.updateState(
            messageId = state.messageId,
            messageState = state.state.name,
            chatType = repository.chatType.id
        )
    }
}
