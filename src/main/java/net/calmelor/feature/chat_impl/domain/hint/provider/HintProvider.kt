/*
 * The hint feature relies on this contract: a readable state flow of hints, a suspending load
 * keyed by a text message, and four send calls for different outgoing payload types.
 */
package net.calmelor.feature.chat_impl.domain.hint.provider

import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.chat_impl.data.dto.hint.ChatMessage
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.hint.userdata.InputMessage
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo

interface HintProvider {

    val hints: StateFlow<List<Hint>>

    fun sendInputMessage(data: InputMessage)

    suspend fun loadHints(msg: String)

    fun sendSessionInfo(info: SessionInfo)

    fun sendHintData(hint: Hint)

    fun sendChatMessage(msg: ChatMessage)
}
