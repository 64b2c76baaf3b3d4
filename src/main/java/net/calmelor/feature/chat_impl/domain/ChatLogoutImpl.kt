/*
 * Implements Clear by forwarding clear() straight to the injected ChatClient's clearData(), adding
 * no logic of its own.
 */
package net.calmelor.feature.chat_impl.domain

import javax.inject.Inject

import net.calmelor.common.Clear
import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient

class ChatLogoutImpl @Inject constructor(
    private val chatClient: ChatClient
) : Clear {
    override fun clear() {
        chatClient.clearData()
    }
}
