package net.calmelor.feature.chat_impl.domain.chat.handlers

import net.calmelor.feature.chat_impl.data.dto.Message

/**
 * Обработчик истории сообщений
 */
interface MessageHistoryHandler {

    /**
     * Загрузить историю сообщений
     */
    suspend fun loadHistory(message: Message)

}
