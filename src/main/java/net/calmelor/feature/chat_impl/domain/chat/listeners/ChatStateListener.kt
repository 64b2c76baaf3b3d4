/*
 * Callback contract through which chat state updates are delivered to a listener.
 */
package net.calmelor.feature.chat_impl.domain.chat.listeners

import net.calmelor.feature.chat_impl.data.dto.ChatState

interface ChatStateListener {
    /**
     * Обновление состояния чата
     */
    fun onState(state: ChatState)
}
