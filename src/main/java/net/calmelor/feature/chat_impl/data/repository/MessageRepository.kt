/*
 * Keeps chat messages in a local database and passes them between the chat transport and the UI.
 * Incoming messages and state changes arrive through the listener callbacks and are written by
 * saveMessage/saveMessages: the message, its attachments, the message–attachment links and the
 * widgets, in that order, and then an optional follow-up action. Outgoing user text is saved first
 * and then handed to the file uploader; the upload's WorkInfo decides whether it is sent or marked
 * NOT_SEND. Background work runs in coroutines kept in jobs, which onDestroy cancels. chatType
 * must be set before any method that reads it.
 */
package net.calmelor.feature.chat_impl.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.db.dao.MessageAttachmentCrossDao
import net.calmelor.feature.chat_impl.data.db.dao.MessageDao
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.LatestQuestion
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageAttachmentCrossRef
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.Question
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons
import net.calmelor.feature.chat_impl.data.dto.hint.Hint
import net.calmelor.feature.chat_impl.data.dto.input.MessageAuthorType
import net.calmelor.feature.chat_impl.data.dto.output.CommandParams
import net.calmelor.feature.chat_impl.domain.chat.handlers.MessageHistoryHandler
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageListener
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageStateListener
import net.calmelor.feature.chat_impl.domain.chat.senders.AnswerSender
import net.calmelor.feature.chat_impl.domain.chat.senders.MessageSender
import net.calmelor.feature.chat_impl.domain.chat.senders.MessageStateSender
import net.calmelor.feature.chat_impl.domain.chat.senders.WidgetActionSender
import net.calmelor.feature.chat_impl.domain.chat.utils.ChatFileUploader
import net.calmelor.feature.chat_impl.domain.chat.utils.ChatUploadDataProvider
import net.calmelor.feature.chat_impl.domain.chat.utils.generateMessageId
import net.calmelor.feature.chat_impl.domain.chat.utils.getMessageTimestamp
import timber.log.Timber

class MessageRepository(
    internal val messageDao: MessageDao,
    internal val messageAttachmentCrossDao: MessageAttachmentCrossDao,
    private val fileUploader: ChatFileUploader
) : BaseRepository(), MessageListener, MessageStateListener {

    /**
     * Starts as null and gets a new value, a timestamp plus an optional question, whenever a
     * message arrives or the user sends text or an answer.
     */
    internal val _latestQuestion = MutableStateFlow<LatestQuestion?>(null)
    /**
     * Stays null until a listener callback reports history availability, and is reset to null by
     * onDestroy.
     */
    private val _isAvailableHistory = MutableLiveData<Boolean?>(null)

    /**
     * Holds running background jobs; access is synchronized because jobs are added on the calling
     * thread and removed from completion handlers on other threads.
     */
    private val jobs = arrayListOf<Job>()
    private val uploadDataProvider = ChatUploadDataProvider()
    /**
     * Handles upload progress for a message; it does nothing if the WorkInfo or its output data is
     * missing, and states other than SUCCEEDED and FAILED are ignored.
     */
    private val uploadFileObserver = Observer<WorkInfo?> { workInfo ->
        workInfo?.let { work ->
            uploadDataProvider.getOutputData(work.outputData)?.let {
                if (work.state == WorkInfo.State.SUCCEEDED) {

                    // The message is stored again with its uploaded state and sent only after the
                    // inserts have finished, because the action runs last in the same coroutine.
                    saveMessage(it) { sendMessage(it) }

                } else if (work.state == WorkInfo.State.FAILED) {

                    // A failed upload leaves the message stored as NOT_SEND without any send
                    // attempt.
                    it.message.state = MessageState.State.NOT_SEND
                    saveMessage(it)

                }
            }
        }
    }
    /**
     * Exceptions in invokeSuspend coroutines are only logged, so a failing insert silently skips
     * that save's follow-up action.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; it is read by
     * updateState, refreshMessages, createNewMessage and loadHistory.
     */
    lateinit var chatType: ChatType
    /**
     * The collaborator fields below are optional; every call through them uses ?. and is skipped
     * when the field is null.
     */
    var messageSender: MessageSender? = null
    var widgetActionSender: WidgetActionSender? = null
    var messageStateSender: MessageStateSender? = null
    var answerSender: AnswerSender? = null
    var messageTypeIdentifier: MessageTypeIdentifier? = null
    var historyHandler: MessageHistoryHandler? = null

    val latestQuestion: StateFlow<LatestQuestion?>
        get() = _latestQuestion
    val isAvailableHistory: LiveData<Boolean?>
        get() = _isAvailableHistory


    fun getMessages(chatType: ChatType): Flow<List<MessageWithAttachments>> = messageDao.getAll(chatType.id)

    /**
     * When sending throws and the sender allows another attempt, this waits RESEND_DELAY, raises
     * the resend count and calls itself again. Retrying therefore stops only when
     * isNeedToResendMessage returns false. If messageSender is null, nothing is sent and no error
     * occurs.
     */
    internal suspend fun sendMessage(outputData: MessageWithAttachments) {
        val targetMessage = outputData.message
        val targetAttachments = outputData.attachments

        try {

            messageSender?.sendMessage(targetMessage, targetAttachments)

        } catch (e: Exception) {

            if (messageSender?.isNeedToResendMessage(targetMessage) == true) {

                // Retry after a pause, counting the attempt
                delay(RESEND_DELAY)
                messageSender?.updateResentCount(targetMessage)
                sendMessage(outputData)

                return
            } else {

                // Once retries are exhausted, the message is stored as NOT_SEND.
                outputData.message.state = MessageState.State.NOT_SEND
                saveMessage(outputData)
            }
        }
    }

    override fun onMessage(
        messageWithAttachments: MessageWithAttachments,
        question: Question?,
        isAvailableHistory: Boolean?
    ) {

        // This update and the save below run in separate coroutines, so they may finish in either
        // order.
        refreshLatestQuestion(messageWithAttachments.message.timestamp, question)

        // History availability is posted only after the message has been stored.
        saveMessage(messageWithAttachments, action = { onAvailableHistory(isAvailableHistory) })
    }

    override fun onMessages(
        messagesWithAttachments: List<MessageWithAttachments>,
        question: Question?,
        isAvailableHistory: Boolean?
    ) {

        // For a batch, the latest-question timestamp comes from the newest message and is emitted
        // only after every message has been inserted.
        saveMessages(messagesWithAttachments,
            action = {
                updateLatestQuestion(messagesWithAttachments, question)
                onAvailableHistory(isAvailableHistory)
            })
    }

    override fun onMessageState(state: MessageState) = with(messageDao) {
        invokeSuspend {

            updateState(state)

        }
    }

    /**
     * Unknown message ids are ignored. The stored state changes only when it differs and the
     * message is not identified as OUTCOMING, and the new state is then reported through
     * messageStateSender. With no messageTypeIdentifier, the type is null, so the update always
     * proceeds.
     */
    private suspend fun updateState(state: MessageState) {
        val dbMessage = messageDao.find(state.messageId)?.message ?: return
        val messageType = messageTypeIdentifier?.identifyMessageType(dbMessage)
        if (state.state != dbMessage.state && messageType != MessageTypeIdentifier.MessageType.OUTCOMING) {
            messageDao.updateState(
                messageId = state.messageId,
                messageState = state.state.name,
                chatType = chatType.id
            )
            messageStateSender?.sendMessageState(state)
        }
    }

    /**
     * After inserting, calls updateNotSentMessages with the inserted ids and the earliest
     * timestamp; for timestamps 100 and 250 it passes 100. An empty list skips that call.
     */
    internal suspend fun refreshMessages(messages: List<Message>) = withContext(Dispatchers.IO) {

        messageDao.insert(messages)
        messages.minByOrNull { it.timestamp }?.timestamp?.let {
            val ids = messages.map { message -> message.id }
            messageDao.updateNotSentMessages(ids, it, chatType.id)
        }
    }

    internal suspend fun refreshAttachments(attachments: List<Attachment>) {
        withContext(Dispatchers.IO) {
            messageDao.insertAttachments(attachments)
        }
    }

    /**
     * A null list inserts nothing; all widget entities are inserted before any of their buttons.
     */
    internal suspend fun insertWidgets(widgets: List<WidgetWithButtons>?) {
        widgets?.map { it.widgetEntity }?.let { messageDao.insertWidgets(it) }

        widgets?.forEach { messageDao.insertButtons(it.buttonEntities) }
    }

    /**
     * Any exception in a step ends the coroutine, so later steps and the action are skipped.
     */
    private fun saveMessage(
        messageWithAttachments: MessageWithAttachments,
        action: (suspend () -> Unit)? = null
    ) = invokeSuspend {
        refreshMessages(listOf(messageWithAttachments.message))
        refreshAttachments(messageWithAttachments.attachments)
        messageAttachmentCrossDao.insert(correlateMessageWithAttachment(messageWithAttachments))
        insertWidgets(messageWithAttachments.widgets)
        action?.invoke()
    }

    /**
     * Same order as saveMessage, with attachments, links and widgets flattened across all
     * messages; the action here is not a suspend function.
     */
    private fun saveMessages(
        messagesWithAttachments: List<MessageWithAttachments>,
        action: (() -> Unit)? = null
    ) = invokeSuspend {
        refreshMessages(messagesWithAttachments.map { it.message })
        refreshAttachments(messagesWithAttachments.flatMap { it.attachments })
        messageAttachmentCrossDao.insert(messagesWithAttachments.flatMap { correlateMessageWithAttachment(it) })
        insertWidgets(messagesWithAttachments.flatMap { it.widgets })
        action?.invoke()
    }

    /**
     * The question defaults to null for plain user text.
     */
    private fun refreshLatestQuestion(time: Long, latestQuestion: Question? = null) = invokeSuspend {
        _latestQuestion.emit(LatestQuestion(time, latestQuestion))
    }

    /**
     * An empty list emits nothing.
     */
    private fun updateLatestQuestion(
        messagesWithAttachments: List<MessageWithAttachments>,
        latestQuestion: Question?
    ) = invokeSuspend {
        messagesWithAttachments.maxOfOrNull { it.message.timestamp }?.let {
            _latestQuestion.emit(LatestQuestion(it, latestQuestion))
        }
    }

    internal fun deleteMessage(messageWithAttachments: MessageWithAttachments) = invokeSuspend {
        messageDao.delete(messageWithAttachments)
    }

    /**
     * Builds one link per attachment, keyed by message id and attachment file name; a message with
     * no attachments gives an empty list.
     */
    internal fun correlateMessageWithAttachment(
        messageWithAttachments: MessageWithAttachments
    ): List<MessageAttachmentCrossRef> {

        val crossRef = arrayListOf<MessageAttachmentCrossRef>()

        val messageId = messageWithAttachments.message.id

        for (attachment in messageWithAttachments.attachments) {
            crossRef += MessageAttachmentCrossRef(messageId, attachment.fileName)
        }

        return crossRef
    }

    /**
     * Each call launches on a fresh IO scope that is not tied to any lifecycle, so tracking the
     * job in jobs is what lets onDestroy cancel it. invokeOnCompletion runs at once if the job has
     * already finished, so the job is still removed.
     */
    private fun invokeSuspend(action: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch { action() }
        synchronized(jobs) { jobs += job }
        job.invokeOnCompletion { synchronized(jobs) { jobs -= job } }
    }

    private fun onAvailableHistory(availableHistory: Boolean?) {
        // postValue is used because callers run on IO threads.
        _isAvailableHistory.postValue(availableHistory)
    }

    /**
     * The message starts as SEND and every attachment as UPLOADING. The message always goes
     * through the uploader, even with no file names, so sending happens only through
     * uploadFileObserver.
     */
    internal fun send(text: String, filenames: List<String>) {

        val newMessage = createNewMessage(text)

        newMessage.state = MessageState.State.SEND
        val attachments = filenames.map { filename ->
            Attachment
                .Fabric()
                .setFullFilename(filename)
                .setState(Attachment.State.UPLOADING)
                .build()
        }

        val outputData = MessageWithAttachments(newMessage, attachments, emptyList())

        saveMessage(outputData)

        observeUpload(outputData)

        refreshLatestQuestion(outputData.message.timestamp)
    }

    /**
     * LiveData.observeForever must be called on the main thread. The wrapper removes itself once
     * the work reaches a finished state (succeeded, failed or cancelled), so each upload holds its
     * observer only while running.
     */
    private fun observeUpload(outputData: MessageWithAttachments) {
        val upload = fileUploader.upload(outputData)
        upload.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(value: WorkInfo?) {
                uploadFileObserver.onChanged(value)
                if (value?.state?.isFinished == true) upload.removeObserver(this)
            }
        })
    }

    /**
     * Retries the whole upload-then-send path for a message that was stored earlier.
     */
    internal fun resend(messageWithAttachments: MessageWithAttachments) {
        messageWithAttachments.message.state = MessageState.State.SEND
        saveMessage(messageWithAttachments)
        observeUpload(messageWithAttachments)
    }

    /**
     * The latest question is set to the answered question id with an empty list before saving. The
     * answer goes to answerSender only after the message is stored.
     */
    internal fun send(qid: Long, answer: Answer) {

        val newMessage = createNewMessage(answer.text)

        val outputData = MessageWithAttachments(newMessage, emptyList(), emptyList())

        refreshLatestQuestion(outputData.message.timestamp, Question(qid, emptyList()))

        saveMessage(outputData) {
            answerSender?.sendAnswer(
                newMessage,
                QuestionAnswer(qidAnswer = qid, buttonId = answer.id, questionId = answer.questionId)
            )
        }
    }

    /**
     * Unlike an answer, a hint does not change the latest question.
     */
    internal fun send(hint: Hint) {

        val newMessage = createNewMessage(hint.text)

        saveMessage(MessageWithAttachments(newMessage, emptyList(), emptyList())) {
            answerSender?.sendAnswer(newMessage, QuestionAnswer(qidAnswer = hint.qid, hintId = hint.id))
        }
    }

    /**
     * Widget actions are forwarded directly and nothing is written to the database.
     */
    internal fun send(widgetAction: CommandParams.WidgetAction) {

        widgetActionSender?.sendWidgetAction(widgetAction)
    }

    /**
     * Passes the pair's two parts to updateButton with the flag set to true.
     */
    internal fun updateWidgetState(id: Pair<String, Int>) = invokeSuspend {

        messageDao.updateButton(id.first, id.second, true)
    }

    /**
     * New messages get a generated id, the user author type, the current timestamp and an initial
     * RECEIVE state, which send(text, filenames) then replaces with SEND.
     */
    private fun createNewMessage(text: String) =
        Message(
            generateMessageId(),
            text,
            MessageAuthorType.USER.stringValue,
            getMessageTimestamp(),
            true,
            MessageState.State.RECEIVE,
            chatType = chatType.id
        )

    /**
     * Reports a message state in the background without touching the database.
     */
    internal fun send(state: MessageState) = invokeSuspend {
        messageStateSender?.sendMessageState(state)
    }

    /**
     * The job list is copied under the lock and cancelled outside it. Completion handlers remove
     * jobs from the list, so iterating the live list while cancelling could throw
     * ConcurrentModificationException.
     */
    fun onDestroy() {
        _isAvailableHistory.postValue(null)
        synchronized(jobs) { jobs.toList() }.forEach { it.cancel() }
    }

    /**
     * Returns false when no message is stored for this chat and true when loading throws;
     * otherwise it returns the history handler's result.
     */
    suspend fun loadHistory() = withContext(Dispatchers.IO) {
        try {

            val lastMessage = messageDao.getLastMessage(chatType.id)?.message
                ?: return@withContext false
            historyHandler?.loadHistory(lastMessage)

        } catch (e: Exception) {

            Timber.w(e, "Error on load room history")

            true
        }
    }

    companion object {

        /**
         * One second between resend attempts in sendMessage.
         */
        private const val RESEND_DELAY = 1_000L
    }
}
