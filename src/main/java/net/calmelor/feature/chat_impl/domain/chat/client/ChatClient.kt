/*
 * Builds a chat facade that routes UI calls to a message repository, a chat-state repository and a
 * connection handler, all talking through one WebSocketClient that is cast to ChatBrokerClient. A
 * nested abstract assembler supplies the database, uploader, socket client and type identifier,
 * and it is the only code here that can call the private constructor. Connecting first registers
 * every listener and sender through init, then opens the connection only if the broker is not
 * already connected. Most outgoing sends check the connection first and throw
 * IllegalStateException when it is down, while messages, state and drafts are exposed as LiveData
 * or Flow.
 */
package net.calmelor.feature.chat_impl.domain.chat.client

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.calmelor.extensions.empty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.db.ChatDatabase
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.ChatState
import net.calmelor.feature.chat_impl.data.dto.ConnectionState
import net.calmelor.feature.chat_impl.data.dto.LatestQuestion
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.data.dto.output.CommandParams
import net.calmelor.feature.chat_impl.data.repository.ChatStateRepository
import net.calmelor.feature.chat_impl.data.repository.MessageRepository
import net.calmelor.feature.chat_impl.domain.chat.WebSocketClient
import net.calmelor.feature.chat_impl.domain.chat.handlers.ConnectionHandler
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import net.calmelor.feature.chat_impl.domain.chat.identifiers.WsMessageTypeIdentifier
import net.calmelor.feature.chat_impl.domain.chat.utils.ChatFileUploader
import net.calmelor.feature.chat_impl.domain.chat.utils.Draft

class ChatClient private constructor(
        private val chatDatabase: ChatDatabase,
        private val draft: Draft,
        private val fileUploader: ChatFileUploader,
        private val webSocketClient: WebSocketClient,
        private val wsMessageTypeIdentifier: WsMessageTypeIdentifier
) {

    /**
     * Subclasses provide the four abstract dependencies, and the Draft is built from the context
     * given to this assembler.
     */
    abstract class ChatClientAssembler(context: Context) {

        private val draft =
                Draft(context)

        /**
         * The abstract properties are read when this runs, so subclass values must already be
         * initialized. Each call builds a new client, but every client from one assembler shares
         * the same Draft.
         */
        internal fun assemble(): ChatClient {
            return ChatClient(chatDatabase, draft, fileUploader, webSocketClient, wsMessageTypeIdentifier)
        }

        protected abstract val chatDatabase: ChatDatabase
        protected abstract val fileUploader: ChatFileUploader
        protected abstract val webSocketClient: WebSocketClient
        protected abstract val wsMessageTypeIdentifier: WsMessageTypeIdentifier

    }

    val roomId
        get() = brokerClient.roomId

    private val userId
        get() = brokerClient.userId

    /**
     * Every delegated call goes through this cast, which throws ClassCastException if the supplied
     * WebSocketClient is not a ChatBrokerClient.
     */
    private val brokerClient
        get() = webSocketClient as ChatBrokerClient

    private val _messageTypeIdentifier
        get() = wsMessageTypeIdentifier as MessageTypeIdentifier

    /**
     * Built during construction from the database's message DAO, its attachment cross DAO and the
     * uploader.
     */
    private val messageRepository: MessageRepository =
            MessageRepository(chatDatabase.messageDao(), chatDatabase.messageAttachmentCrossDao(), fileUploader)
    private val connectionHandler = ConnectionHandler()
    private val chatStateRepository = ChatStateRepository()
    /**
     * These four fields hold the last connect arguments and are assigned only inside the connect
     * actions.
     */
    private var qid: String? = null
    private var startBlockId: String? = null
    private var authParams: JsonObject? = null
    private var flatId: Long? = null

    fun getMessages(chatType: ChatType): Flow<List<MessageWithAttachments>> = messageRepository.getMessages(chatType)

    val connectionState: LiveData<ConnectionState> = connectionHandler.connectionState

    val connectionError: LiveData<Exception?> = connectionHandler.connectionError

    /**
     * This is assigned once at construction, so the cast in _messageTypeIdentifier runs then and
     * fails at construction, not on first use.
     */
    val messageTypeIdentifier: MessageTypeIdentifier = _messageTypeIdentifier

    val isAvailableHistory: LiveData<Boolean?> = messageRepository.isAvailableHistory

    val latestQuestion: StateFlow<LatestQuestion?> = messageRepository.latestQuestion

    val chatState: LiveData<ChatState> = chatStateRepository.chatState

    val draftContent: LiveData<String?> = draft.draftContent

    /**
     * Links the broker and the repositories in both directions and sets the chat type. Sends
     * depend on the repository's sender fields set here, and connectIfNeed calls this on every
     * connect, so the listeners are registered again each time.
     */
    internal fun init(chatType: ChatType) {
        connectionHandler.brokerConnector = brokerClient
        messageRepository.chatType = chatType
        brokerClient.setConnectionListener(connectionHandler)
        brokerClient.setChatStateListener(chatStateRepository)
        brokerClient.setMessageListener(messageRepository)
        brokerClient.setMessageStateListener(messageRepository)
        messageRepository.answerSender = brokerClient
        messageRepository.messageSender = brokerClient
        messageRepository.historyHandler = brokerClient
        messageRepository.messageStateSender = brokerClient
        messageRepository.widgetActionSender = brokerClient
        messageRepository.messageTypeIdentifier = messageTypeIdentifier
        chatStateRepository.chatStateSender = brokerClient
    }

    val isConnected: Boolean
        get() = brokerClient.isConnected

    /**
     * The message is rejected only when both inputs are empty; for example, text "" with filenames
     * ["a.jpg"] passes. The draft is cleared only after the connection check succeeds, so a send
     * that fails on the connection keeps the draft.
     */
    internal fun sendMessage(
            text: String = String.empty(),
            filenames: List<String> = emptyList(),
            chatType: ChatType
    ) {
        if (text.isEmpty() && filenames.isEmpty()) throw IllegalStateException("Text and message are empty")
        checkConnection()
        draft.clear(chatType)
        messageRepository.send(text, filenames)
    }

    /**
     * Resend and delete go straight to the repository, with no connection check.
     */
    internal fun resendMessage(messageWithAttachments: MessageWithAttachments) {
        messageRepository.resend(messageWithAttachments)
    }

    internal fun deleteMessage(messageWithAttachments: MessageWithAttachments) {
        messageRepository.deleteMessage(messageWithAttachments)
    }

    internal fun sendMessage(qid: Long, answer: Answer) {
        checkConnection()
        messageRepository.send(qid, answer)
    }

    internal fun sendMessage(hint: Hint) {
        checkConnection()
        messageRepository.send(hint)
    }

    internal fun sendWidgetAction(widgetAction: CommandParams.WidgetAction) {
        checkConnection()
        messageRepository.send(widgetAction)
    }

    /**
     * Updates widget state with no connection check.
     */
    internal fun updateWidgetState(id: Pair<String, Int>) {
        messageRepository.updateWidgetState(id)
    }

    internal fun sendMessageState(state: MessageState) {
        // The message id is validated before the connection, so an empty id throws even when
        // offline.
        if (state.messageId.isEmpty()) throw IllegalStateException("Message id are empty")
        checkConnection()
        messageRepository.send(state)
    }

    internal fun sendChatState(chatState: ChatState) {
        checkConnection()
        chatStateRepository.send(chatState)
    }

    /**
     * qid, startBlockId and flatId are stored only when the connect action actually runs, that is,
     * when the broker was not yet connected.
     */
    suspend fun connect(qid: String, startBlockId: String, chatType: ChatType, flatId: Long?) {
        connectIfNeed(chatType) {
            this.qid = qid
            this.startBlockId = startBlockId
            this.flatId = flatId
            connectionHandler.connect(qid, startBlockId, chatType, flatId)
        }
    }

    suspend fun connect(authParams: JsonObject, chatType: ChatType) {
        connectIfNeed(chatType) {
            this.authParams = authParams
            connectionHandler.connect(authParams, chatType)
        }
    }

    // Wires listeners and senders, then runs the connect action only when not yet connected.
    private suspend fun connectIfNeed(chatType: ChatType, connectAction: suspend () -> Unit) {
        init(chatType)
        if (!brokerClient.isConnected) {
            connectAction()
        }
    }

    /**
     * Goes directly to the handler without calling init again.
     */
    suspend fun reconnect(chatType: ChatType) {
        connectionHandler.reconnect(chatType)
    }

    /**
     * The repository is shut down before the handler disconnects.
     */
    internal fun disconnect() {
        messageRepository.onDestroy()
        connectionHandler.disconnect()
    }

    internal fun saveDraft(text: String, chatType: ChatType) {
        draft.save(text, chatType)
    }

    internal fun restoreDraft(chatType: ChatType) {
        draft.restore(chatType)
    }

    /**
     * The table wipe is launched on a new IO scope and is not awaited, so this returns, with the
     * drafts already cleared, before the database is empty.
     */
    internal fun clearData() {
        CoroutineScope(Dispatchers.IO).launch {
            chatDatabase.clearAllTables()
        }
        draft.clear()
    }

    suspend fun loadHistory() = messageRepository.loadHistory()

    fun onLostConnection() {
        connectionHandler.onLostConnection()
    }

    /**
     * A shared guard for the send methods that reads the broker's live connection flag.
     */
    private fun checkConnection() {
        if (!brokerClient.isConnected) throw IllegalStateException("Connection is broken")
    }

}
