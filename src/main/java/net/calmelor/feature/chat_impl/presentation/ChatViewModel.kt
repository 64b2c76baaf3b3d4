/*
 * Holds the chat screen's state and routes its actions to the chat client and, when one is
 * present, the hints client. Each action runs in viewModelScope under a handler built from a
 * message and the caller's errorAction. chatType is set by openChat and then read when listing
 * messages, sending, saving drafts and choosing scroll state, so openChat needs to run before
 * them. shownMessagesId remembers the ids counted last time, and onCleared closes both
 * connections.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.LatestQuestion
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.hint.ChatMessage
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient
import net.calmelor.feature.chat_impl.domain.chat.counter.CheckCountNewMessageUseCase
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState
import net.calmelor.feature.chat_impl.domain.hint.HintClient
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.data.SessionInfo
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Модель экрана чата: подключение к чату, сообщения, отправка, история, подсказки и прокрутка.
 */
class ChatViewModel @Inject internal constructor(
    internal val chatClient: ChatClient,
    private val analyticsProvider: Provider<AnalyticsApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    internal val remoteConfig: RemoteSettingsConfigManager,
    private val clipboardHelper: ClipboardHelper,
    val hintClient: HintClient?,
    private val checkCountNewMessageUseCase: CheckCountNewMessageUseCase,
    private val chatScrollManager: ChatScrollManager<ScrollState>,
    private val setCountNotificationsUseCase: SetCountNotificationsUseCase,
    internal val appConfig: AppConfig
) : ViewModel() {

    /**
     * Stays the normal chat until openChat copies the type from the screen arguments.
     */
    var chatType: ChatType = ChatType.CHAT_TYPE_NORMAL
        private set

    /**
     * Ids of the list passed to the last countNewMessages call; empty before the first call.
     */
    private var shownMessagesId: List<String> = emptyList()

    val latestQuestion: StateFlow<LatestQuestion?> = chatClient.latestQuestion

    /**
     * These getters forward to the chat client on each read instead of keeping a value of their
     * own.
     */
    val connectionState get() = chatClient.connectionState

    val isAvailableHistory get() = chatClient.isAvailableHistory

    val draftContent get() = chatClient.draftContent

    /** Сообщения чата без пустых списков. */
    fun messages(): Flow<List<MessageWithAttachments>> = FilteredMessagesFlow(chatClient.getMessages(chatType))

    /** Подключается к чату с аргументами экрана и сбрасывает счётчик непрочитанных. */
    fun openChat(args: ChatContentFragmentArgs, errorAction: ((Throwable) -> Unit)? = null) {
        chatType = args.chatType
        // The unread chat counter is zeroed before connecting, and the draft is restored only
        // after connect returns. A missing qid or block id becomes an empty string, and a flat id
        // that is not a number becomes null.
        launch(OpenConnectionWSExceptionHandler("Chat connection failed", errorAction)) {
            setCountNotificationsUseCase(NotificationKey.CHAT.key, 0)
            chatClient.connect(args.chatQid.orEmpty(), args.startBlockId.orEmpty(), chatType, args.flatId?.toLongOrNull())
            chatClient.restoreDraft(chatType)
        }
    }

    /** Opens the hints socket for the signed-in user; it stays open while the screen lives. */
    fun openHints(buildVersion: Long) {
        // Read outside the coroutine, so a failure in the session lookup or the conversion throws
        // to the caller instead of reaching the handler.
        val userId = userSessionFeatureApi.userSessionInfo.invoke().userId.toInt()
        launch(OpenConnectionWSExceptionHandler("Hints connection failed", null)) {
            hintClient?.openWSConnectionIfNeed(SessionInfo(userId = userId, buildVersion = buildVersion))
        }
    }

    fun sendMessage(text: String = "", filenames: List<String> = emptyList(), errorAction: ((Throwable) -> Unit)? = null) {
        launch(InvokeSuspendExceptionHandler("Message not sent", errorAction)) {
            InvokeSuspendAction { chatClient.sendMessage(text = text, filenames = filenames, chatType = chatType) }()
            // The hints socket gets the text only after sendMessage returns without throwing;
            // attachment-only messages with empty text are not passed on.
            if (text.isNotEmpty()) hintClient?.sendChatMessage(ChatMessage(text))
        }
    }

    /**
     * Sends the chosen hint's text as the user's message and tells the hints server which one it
     * was. (The chat client's hint answer carries no question and button ids, which its converter
     * requires, so it could never be sent.)
     */
    fun sendHint(hint: Hint, errorAction: ((Throwable) -> Unit)? = null) {
        launch(InvokeSuspendExceptionHandler("Hint not sent", errorAction)) {
            InvokeSuspendAction { chatClient.sendMessage(text = hint.text, chatType = chatType) }()
            // The hints server is told only after the chat send has succeeded.
            hintClient?.sendHintData(hint)
        }
    }

    fun sendAnswer(qid: Long, answer: Answer, errorAction: ((Throwable) -> Unit)? = null) {
        launch(InvokeSuspendExceptionHandler("Answer not sent", errorAction)) {
            InvokeSuspendAction { chatClient.sendMessage(qid, answer) }()
        }
    }

    fun resendMessage(message: MessageWithAttachments) = chatClient.resendMessage(message)

    fun deleteMessage(message: MessageWithAttachments) = chatClient.deleteMessage(message)

    fun loadHistory(errorAction: ((Throwable) -> Unit)? = null) {
        launch(LoadHistoryExceptionHandler("History not loaded", errorAction)) { LoadHistoryAction(this@ChatViewModel)() }
    }

    fun handleInputCharacters(value: CharSequence) {
        // The draft is saved synchronously on every change under the current chatType; the rest of
        // the input handling runs in a coroutine with no error callback.
        chatClient.saveDraft(value.toString(), chatType)
        launch(HandleInputCharactersExceptionHandler(null, null)) { HandleInputCharactersAction(this@ChatViewModel, value)() }
    }

    fun copyMessage(text: CharSequence) = clipboardHelper.copy(text, text)

    /** Число новых сообщений в конце списка, которых ещё не было на экране. */
    fun countNewMessages(messages: List<MessageWithAttachments>): Int {
        // For a shown list [a, b] and a new list [a, b, c], the use case compares the two id
        // lists; the new ids then replace the old ones whatever it returns, so each call compares
        // against the call before it.
        val ids = messages.map { it.message.id }
        val count = checkCountNewMessageUseCase(shownMessagesId, ids)
        shownMessagesId = ids
        return count
    }

    fun saveScrollState(state: ScrollState) = chatScrollManager.onSave(state)

    /**
     * The manager is told only whether this is the LLM chat.
     */
    fun scrollState(): ScrollState? = chatScrollManager.get(chatType == ChatType.CHAT_TYPE_LLM)

    /**
     * The analytics API is fetched from its provider on every read.
     */
    val trackApi get() = analyticsProvider.get().trackApi()


    override fun onCleared() {
        // Both connections close when the view model is cleared, not when the fragment's view is
        // destroyed.
        chatClient.disconnect()
        hintClient?.closeWSConnection()
        super.onCleared()
    }

    private fun launch(handler: CoroutineExceptionHandler, block: suspend () -> Unit) {
        // Every action launched here is tied to viewModelScope, so it is cancelled together with
        // the view model.
        viewModelScope.launch(handler) { block() }
    }
}
