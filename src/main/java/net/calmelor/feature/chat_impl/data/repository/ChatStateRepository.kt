/*
 * Relays chat state both ways: states received through onState are posted to chatState for
 * observers, and send passes outgoing states to chatStateSender if one has been assigned.
 */
package net.calmelor.feature.chat_impl.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.calmelor.feature.chat_impl.data.dto.ChatState
import net.calmelor.feature.chat_impl.domain.chat.listeners.ChatStateListener
import net.calmelor.feature.chat_impl.domain.chat.senders.ChatStateSender

class ChatStateRepository: BaseRepository(), ChatStateListener {

    private val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState>
        get() = _chatState
    override fun onState(state: ChatState) {
        // postValue can be called off the main thread; several posts made before delivery collapse
        // to the latest one.
        _chatState.postValue(state)
    }

    var chatStateSender: ChatStateSender? = null

    // Returns null when no sender has been set
    internal fun send(state: ChatState): Unit? {
        return chatStateSender?.sendChatState(state)
    }

}
