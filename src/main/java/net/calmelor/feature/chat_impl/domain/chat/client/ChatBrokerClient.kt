/*
 * Abstract base for a chat broker client that bundles the sending, connecting and history
 * contracts into one type and leaves their work to subclasses. It holds up to one listener of each
 * of four kinds. Code in the same module installs them through internal setters, and subclasses
 * read them through protected getters. A listener stays null until its setter runs, so subclasses
 * must allow for its absence. Subclasses also supply room, user and connection state.
 */
package net.calmelor.feature.chat_impl.domain.chat.client

import java.util.HashMap

import net.calmelor.feature.chat_impl.domain.chat.handlers.MessageHistoryHandler
import net.calmelor.feature.chat_impl.domain.chat.listeners.ChatStateListener
import net.calmelor.feature.chat_impl.domain.chat.listeners.ConnectionListener
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageListener
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageStateListener
import net.calmelor.feature.chat_impl.domain.chat.senders.AnswerSender
import net.calmelor.feature.chat_impl.domain.chat.senders.ChatStateSender
import net.calmelor.feature.chat_impl.domain.chat.senders.MessageSender
import net.calmelor.feature.chat_impl.domain.chat.senders.MessageStateSender
import net.calmelor.feature.chat_impl.domain.chat.senders.WidgetActionSender

abstract class ChatBrokerClient :
    MessageSender,
    MessageStateSender,
    ChatStateSender,
    BrokerConnector,
    AnswerSender,
    MessageHistoryHandler,
    WidgetActionSender {

    /**
     * Null until setChatStateListener runs; the three listener fields below follow the same rule.
     */
    private var _chatStateListener: ChatStateListener? = null

    private var _connectionListener: ConnectionListener? = null

    private var _messageListener: MessageListener? = null

    private var _messageStateListener: MessageStateListener? = null

    /**
     * Inherited member that starts empty; this class never writes to it.
     */
    override val resentMessagesCount: HashMap<String, Int> = HashMap()

    protected val connectionListener: ConnectionListener?
        get() = _connectionListener

    protected val chatStateListener: ChatStateListener?
        get() = _chatStateListener

    protected val messageListener: MessageListener?
        get() = _messageListener

    protected val messageStateListener: MessageStateListener?
        get() = _messageStateListener

    /**
     * Setters overwrite any earlier listener and accept only non-null values, so a listener cannot
     * be cleared through them.
     */
    internal fun setConnectionListener(connectionListener: ConnectionListener) {
        _connectionListener = connectionListener
    }

    internal fun setChatStateListener(chatStateListener: ChatStateListener) {
        _chatStateListener = chatStateListener
    }

    internal fun setMessageListener(messageListener: MessageListener) {
        _messageListener = messageListener
    }

    internal fun setMessageStateListener(messageStateListener: MessageStateListener) {
        _messageStateListener = messageStateListener
    }

    abstract val roomId: String

    abstract val userId: String

    abstract val isConnected: Boolean
}
