/*
 * Hint traffic runs through one object here: user input, session info, hints and chat messages all
 * go to the same MessageSender. Hints fetched through the Loader are pushed into a state flow that
 * collectors read. The flow starts as an empty list and holds only the latest loaded result.
 */
package net.calmelor.feature.chat_impl.domain.hint.provider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.feature.chat_impl.data.dto.hint.ChatMessage
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.hint.userdata.InputMessage
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.Loader
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.MessageSender

class HintDataProvider @Inject constructor(
    private val sender: MessageSender,
    private val loader: Loader
) : HintProvider {

    override val hints: StateFlow<List<Hint>>
        get() = _hints

    private val _hints = MutableStateFlow(emptyList<Hint>())

    override fun sendInputMessage(data: InputMessage) {
        sender.sendMessage(data)
    }

    override suspend fun loadHints(msg: String) {
        val hints = loader.load(msg)
        // Emitting replaces the current value; if the new list equals the current one, collectors
        // are not notified again.
        _hints.emit(hints)
    }

    override fun sendSessionInfo(info: SessionInfo) {
        sender.sendMessage(info)
    }

    override fun sendHintData(hint: Hint) {
        sender.sendMessage(hint)
    }

    override fun sendChatMessage(msg: ChatMessage) {
        sender.sendMessage(msg)
    }
}
