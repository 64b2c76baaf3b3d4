/*
 * Ties a connection controller, an input handler and a hint provider together around one WebSocket
 * session. openWSConnectionIfNeed loads connection info for the user, opens the socket when a URL
 * is present and then collects connection states. An Opened event sends the session info and
 * enables input handling, received messages are passed on to the provider as hints, and any other
 * state disables input handling. Typed text goes through the input handler with a symbol count
 * taken from the loaded info, and only suitable text reaches the provider and shows hints.
 */
package net.calmelor.feature.chat_impl.domain.hint

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onSubscription
import net.calmelor.feature.chat_impl.data.dto.hint.ChatMessage
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.hint.provider.HintProvider
import net.calmelor.feature.chat_impl.domain.hint.userdata.Message
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandler
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.WSInfo
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.ConnectionInfoLoader
import net.calmelor.library.core_common.websocket.WSConnection

class HintClientImpl @Inject constructor(
    private val connectionController: ConnectionController,
    private val inputMessageHandler: InputMessageHandler,
    private val hintProvider: HintProvider,
    private val infoLoader: ConnectionInfoLoader
) : HintClient {

    /**
     * Null until openWSConnectionIfNeed has loaded it, so input handled earlier uses the default
     * count.
     */
    private var wsInfo: WSInfo? = null

    private val _isNeededHandleInputText: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isShowHints: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Before any info has loaded, this yields 3, the default.
     */
    private val countSymbols: Int
        get() = wsInfo?.countSymbols ?: DEFAULT_COUNT_SYMBOLS

    override val isShowHints: MutableStateFlow<Boolean>
        get() = _isShowHints

    override val isNeedHandleInputText: MutableStateFlow<Boolean>
        get() = _isNeededHandleInputText

    override fun getHints() = hintProvider.hints

    /**
     * True only from an Opened event until the next state that is neither Opened nor a received
     * message; it starts false.
     */
    override fun isConnection(): Boolean = isNeedHandleInputText.value

    override suspend fun handleInputMessage(char: CharSequence) {
        // Suitable text goes to the provider and shows hints, empty text hides them, and
        // unsuitable text leaves both unchanged.
        when (val message = inputMessageHandler.handle(char, countSymbols)) {
            is Message.Suitable -> {
                hintProvider.sendInputMessage(data = message.value)
                _isShowHints.emit(true)
            }

            is Message.Empty -> _isShowHints.emit(false)
            is Message.Unsuitable -> Unit
        }
    }

    override suspend fun openWSConnectionIfNeed(sessionInfo: SessionInfo) {
        wsInfo = infoLoader.loadInfo(sessionInfo.userId)
        wsInfo?.url?.let { url ->
            // The socket opens once its state is collected, so its Opened event is not missed.
            // Collecting never completes, so this call suspends until its coroutine is cancelled.
            collectConnectionState(sessionInfo = sessionInfo) { connectionController.connect(url = url) }
        }
    }

    override fun closeWSConnection() = connectionController.disconnect()

    override fun sendHintData(hint: Hint) = hintProvider.sendHintData(hint = hint)

    override fun sendChatMessage(msg: ChatMessage) = hintProvider.sendChatMessage(msg)

    private suspend fun collectConnectionState(sessionInfo: SessionInfo, open: () -> Unit) {
        // onSubscription runs open() after the collector subscribes, so states emitted by connect
        // are observed; null states are skipped.
        connectionController.wsConnectionState.onSubscription { open() }.collect {
            it?.run { handleConnectionState(it, sessionInfo) }
        }
    }

    private suspend fun handleConnectionState(connection: WSConnection, sessionInfo: SessionInfo) {
        when (connection) {
            is WSConnection.ReceivedMessage -> loadHints(receivedMessage = connection)

            is WSConnection.Opened -> sendSessionInfo(info = sessionInfo)

            else -> isNeededHandleInputText(state = false)
        }
    }

    private suspend fun loadHints(receivedMessage: WSConnection.ReceivedMessage) =
        hintProvider.loadHints(msg = receivedMessage.messageText)

    private suspend fun sendSessionInfo(info: SessionInfo?) {
        // The flag is set before sending, so input handling is enabled as soon as the socket
        // opens.
        info ?: return
        isNeededHandleInputText(state = true)
        hintProvider.sendSessionInfo(info = info)
    }

    private suspend fun isNeededHandleInputText(state: Boolean) =
        _isNeededHandleInputText.emit(state)


    companion object {
        private const val DEFAULT_COUNT_SYMBOLS = 3
    }
}
