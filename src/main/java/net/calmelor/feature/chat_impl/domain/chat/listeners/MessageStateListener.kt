/*
 * Callback contract delivering state updates of individual chat messages to a listener.
 */
package net.calmelor.feature.chat_impl.domain.chat.listeners

import net.calmelor.feature.chat_impl.data.dto.MessageState

interface MessageStateListener {
    /**
     * Обновление состояния сообщения чата
     */
    fun onMessageState(state: MessageState)
}
