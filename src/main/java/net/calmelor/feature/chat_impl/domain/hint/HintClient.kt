/*
 * Declares a client that opens a WebSocket session, feeds typed text to it, sends hints and chat
 * messages, and publishes hints and visibility flags as state flows.
 */
package net.calmelor.feature.chat_impl.domain.hint

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.chat_impl.data.dto.hint.ChatMessage
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo

interface HintClient {

    suspend fun openWSConnectionIfNeed(sessionInfo: SessionInfo)

    fun closeWSConnection()

    suspend fun handleInputMessage(char: CharSequence)

    fun isConnection(): Boolean

    fun sendHintData(hint: Hint)

    fun sendChatMessage(msg: ChatMessage)

    fun getHints(): StateFlow<List<Hint>>

    val isNeedHandleInputText: StateFlow<Boolean>

    val isShowHints: StateFlow<Boolean>
}
