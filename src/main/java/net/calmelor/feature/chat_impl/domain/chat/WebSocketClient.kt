/*
 * Connects the chat to a WebSocket server, turning outgoing chat objects into JSON frames and
 * routing incoming frames to the message, message-state and chat-state managers. A connect call
 * stores the ids, picks the URL by chat type and appends the bearer token. It starts collecting
 * the socket's connection flow once, then opens the socket. An Opened event marks the client
 * connected, registers listeners with the managers and sends an online-presence frame built from
 * the stored ids. Received frames are parsed and dispatched by type. Failures are mapped to
 * listener callbacks by status code or throwable type.
 */
package net.calmelor.feature.chat_impl.domain.chat

import com.google.gson.JsonObject

import java.net.UnknownHostException

import javax.net.ssl.SSLException

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.ChatState
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer
import net.calmelor.feature.chat_impl.data.dto.input.InputData
import net.calmelor.feature.chat_impl.data.dto.input.InputInfo
import net.calmelor.feature.chat_impl.data.dto.input.InputInfoType
import net.calmelor.feature.chat_impl.data.dto.input.InputMarkerType
import net.calmelor.feature.chat_impl.data.dto.output.CommandParams
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.utils.getEnumValueOf
import net.calmelor.feature.chat_impl.domain.chat.client.ChatBrokerClient
import net.calmelor.feature.chat_impl.domain.chat.converters.JsonConverter
import net.calmelor.feature.chat_impl.domain.chat.managers.ChatStateManager
import net.calmelor.feature.chat_impl.domain.chat.managers.MessageManager
import net.calmelor.feature.chat_impl.domain.chat.managers.MessageStateManager
import net.calmelor.feature.chat_impl.domain.chat.managers.OutputInfoManager
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common.websocket.WebSocket
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Keeps one socket, one converter and one set of managers for its whole life, so later connects
 * reuse them along with the stored ids and flags.
 */
class WebSocketClient(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val inviteListener: InviteListener,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ChatBrokerClient() {

    private val webSocket = WebSocket()

    private val jsonConverter = JsonConverter()
    private val messageManager = MessageManager()
    private val messageStateManager = MessageStateManager()
    private val chatStateManager = ChatStateManager()
    private val outputInfoManager = OutputInfoManager()

    /**
     * Set before collection starts and never reset, so the connection flow gets only one
     * collector.
     */
    private var isWsListenerInitialized = false
    /**
     * Only the connect overload with ids writes these three fields. The other overload keeps the
     * values from an earlier call, which online presence and history or message handling still
     * use.
     */
    private var qid: Long? = null
    private var startBlockId: Long? = null
    private var flatId: Long? = null
    /**
     * Set true on an Opened event and on any received frame, and false on Closed or any failure.
     * connect and disconnect check this flag.
     */
    private var _isConnected = false

    override val userId: String
        get() = userSessionFeatureApi.userSessionInfo.invoke().userId.toString()

    override val roomId: String
        get() = ""

    override val isConnected: Boolean
        get() = _isConnected

    override fun sendMessage(message: Message, attachments: List<Attachment>) {
        val outputInfo = messageManager.createOutputInfo(message, attachments)

        sendInfo(outputInfo)
    }

    override fun sendMessageState(messageState: MessageState) {
        val outputInfo = messageStateManager.createOutputInfo(messageState)

        sendInfo(outputInfo)
    }

    override fun sendChatState(chatState: ChatState) {
        // A null result means this state has no frame, so nothing is sent.
        val outputInfo = chatStateManager.createOutputInfo(chatState) ?: return

        sendInfo(outputInfo)
    }

    override suspend fun connect(qid: String?, startBlockId: String?, chatType: ChatType, flatId: Long?) {
        // A non-numeric id becomes null instead of failing: "42" gives 42, and "abc" or "" gives
        // null.
        this.qid = qid?.toLongOrNull()
        this.startBlockId = startBlockId?.toLongOrNull()
        this.flatId = flatId
        connect(chatType)
    }

    /**
     * authParams is ignored. The call only connects, with whatever ids are already stored.
     */
    override suspend fun connect(
        authParams: JsonObject,
        chatType: ChatType
    ) {
        connect(chatType)
    }

    /**
     * collect suspends the caller for as long as the flow keeps emitting, so the first connect
     * does not return while events are being handled.
     */
    private suspend fun initWsListener(chatType: ChatType, open: () -> Unit) {
        isWsListenerInitialized = true
        webSocket.wsConnectionAsFlow.onSubscription { open() }.onEach { wsConnection ->
            wsConnection ?: return@onEach

            when (wsConnection) {
                is WSConnection.Opened -> onConnectionOpened()
                is WSConnection.ReceivedMessage -> onMessageReceived(wsConnection.messageText, chatType)
                is WSConnection.Closed -> onConnectionClosed()
                is WSConnection.IncorrectlyClosed -> onConnectionFailed(message = wsConnection.reason)
                is WSConnection.Failed -> onConnectionFailed(t = wsConnection.t, code = wsConnection.code)
            }
        }.collect()
    }

    /**
     * The flag is set before the listener is told, and the manager listeners are registered before
     * presence is sent. Frames that answer the presence therefore reach listeners.
     */
    private fun onConnectionOpened() {
        _isConnected = true

        connectionListener?.onConnected()

        initListeners()
        sendOnlinePresence()
    }

    /**
     * Runs on every Opened event, so each reconnect adds the current non-null listeners again.
     */
    private fun initListeners() {
        messageManager.initOperatorInviteListener(inviteListener)

        messageListener?.let(messageManager::addListener)
        messageStateListener?.let(messageStateManager::addListener)
        chatStateListener?.let(chatStateManager::addListener)
    }

    private fun sendOnlinePresence() {
        val onlinePresenceInfo = outputInfoManager.createOnlinePresence(qid, startBlockId, flatId)

        sendInfo(onlinePresenceInfo)
    }

    private fun onMessageReceived(json: String, chatType: ChatType) {
        // Any incoming frame counts as proof of a live connection, even without a prior Opened
        // event.
        _isConnected = true

        val inputInfo = jsonConverter.fromJson(json)

        // getEnumValueOf can return null for an unknown type. Such a frame is not handled, but it
        // still gets a marker response because its type is not MARKER.
        val type = getEnumValueOf(inputInfo.type, InputInfoType::class.java)

        when (type) {
            InputInfoType.HISTORY -> handleReceiveHistory(inputInfo, chatType)
            InputInfoType.MESSAGE -> handleReceiveMessage(inputInfo, chatType)
            InputInfoType.MARKER -> handleReceiveMarker(inputInfo)
            else -> Unit
        }

        // Marker frames get no reply. Every other frame, including one of unknown type, is
        // answered with its own id.
        if (type != InputInfoType.MARKER) sendMarkerResponse(inputInfo.id)
    }

    private fun sendMarkerResponse(messageId: String) {
        sendInfo(outputInfoManager.createMarkerResponse(messageId))
    }

    /**
     * Every outgoing path ends here. The frame is handed to the socket whatever isConnected says.
     */
    private fun sendInfo(outputInfo: OutputInfo) {
        val json = jsonConverter.toJson(outputInfo)

        webSocket.sendMessage(json)
    }

    private fun handleReceiveHistory(inputInfo: InputInfo, chatType: ChatType) {
        messageManager.handleInputHistory(inputInfo, qid, chatType)
    }

    private fun handleReceiveMessage(inputInfo: InputInfo, chatType: ChatType) {
        messageManager.handleInputMessage(inputInfo, qid, chatType)
    }

    private fun handleReceiveMarker(inputInfo: InputInfo) {
        // A MARKER frame must carry InputData.Marker and a known marker type. Otherwise the cast
        // throws ClassCastException, or requireNotNull throws IllegalArgumentException with
        // "Incorrect type".
        val inputData = inputInfo.inputData as InputData.Marker
        val type: InputMarkerType = requireNotNull(getEnumValueOf(inputData.type, InputMarkerType::class.java)) { "Incorrect type" }

        when (type) {
            // Typing markers update the chat state. Received and displayed markers update the
            // state of a message.
            InputMarkerType.TYPING -> chatStateManager.handleChatState(type)
            InputMarkerType.RECEIVED,
            InputMarkerType.DISPLAYED -> messageStateManager.handleInputMessageState(inputData, type)
        }
    }

    private fun onConnectionClosed() {
        _isConnected = false
    }

    /**
     * The listener is called before the flag is cleared, so isConnected still reads true inside
     * those callbacks.
     */
    private fun onConnectionFailed(t: Throwable? = null, message: String? = null, code: Int? = null) {
        handleFailedConnection(code, t, message)

        _isConnected = false
    }

    private fun handleFailedConnection(code: Int? = null, t: Throwable? = null, message: String? = null) {
        // Falls through to the network check when there is no code or no listener handled a 429
        code?.run {
            // A 429 reports a technical problem. Any other code, for example 400, 500 or 502, is
            // reported through onError.
            when (this) {
                400, 401, 403 -> onErrorConnect(t, message)
                429 -> connectionListener?.onTechnicalProblem()
                500 -> onErrorConnect(t, message)
                else -> onErrorConnect(t, message)
            }
        } ?: run {
            // With no code, UnknownHostException and SSLException are reported as no connection.
            // Other throwables and close reasons without a code are reported as errors.
            if (t is UnknownHostException || t is SSLException) connectionListener?.onNoConnection()
            else onErrorConnect(t, message)
        }
    }

    private fun onErrorConnect(t: Throwable? = null, message: String? = null) {
        // A throwable that is an Exception is passed on as is. An Error or a null throwable
        // becomes IllegalStateException: with message "bad" it carries "bad", and with no message
        // it carries "Unknown error".
        val ex: Exception = t as? Exception ?: IllegalStateException(message ?: "Unknown error")

        connectionListener?.onError(ex)
    }

    /**
     * Does nothing while the flag reads true. The token and URL are fetched again on each call, so
     * a reconnect uses the current token.
     */
    private suspend fun connect(chatType: ChatType) {
        if (!isConnected) {
            val token = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
            val url =
                if (chatType == ChatType.CHAT_TYPE_LLM) remoteSettingsConfigManager.getChatGptUrl()
                else Endpoints.getChatWsUrl()

            // The bearer token is appended as the last path segment of the URL. The listener starts
            // only once, and opens the socket once it listens, so no event of the socket is missed.
            // The chatType of the first connect is used for every later message, even if a later
            // connect passes another type.
            if (!isWsListenerInitialized) initWsListener(chatType) { webSocket.openWSConnection("$url/$token") }
            else webSocket.openWSConnection("$url/$token")
        }
    }

    override fun disconnect() {
        // Only asks the socket to close. The flag is cleared later, when the Closed or a failure
        // event arrives.
        if (isConnected) webSocket.closeWSConnection()
    }

    override fun sendAnswer(message: Message, answer: QuestionAnswer) {
        val outputInfo = messageManager.createOutputInfo(message, answer)

        sendInfo(outputInfo)
    }

    /**
     * Only sends the request. Any history that comes back arrives as a HISTORY frame through
     * onMessageReceived.
     */
    override suspend fun loadHistory(message: Message) {
        sendInfo(outputInfoManager.createLoadHistoryCommand(message))
    }

    /**
     * The widget action is wrapped as a command and sent like any other frame.
     */
    override fun sendWidgetAction(widgetAction: CommandParams.WidgetAction) {
        sendInfo(outputInfoManager.createWidgetActionCommand(widgetAction))
    }
}
