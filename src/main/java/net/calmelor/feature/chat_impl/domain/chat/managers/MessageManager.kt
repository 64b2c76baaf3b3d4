/*
 * Converts incoming live-message and history payloads into MessageWithAttachments and passes them
 * to every registered listener. Attachments from the payload are merged with image links taken out
 * of the message text. It also builds outgoing OutputInfo for plain messages and question answers.
 * Each handler expects inputData of its own subtype. A separately set invite listener is told when
 * a received live message is an operator invite.
 */
package net.calmelor.feature.chat_impl.domain.chat.managers

import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.Question
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer
import net.calmelor.feature.chat_impl.data.dto.input.InputData
import net.calmelor.feature.chat_impl.data.dto.input.InputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.domain.chat.converters.AttachmentConverter
import net.calmelor.feature.chat_impl.domain.chat.converters.MessageConverter
import net.calmelor.feature.chat_impl.domain.chat.converters.MessageHistoryConverter
import net.calmelor.feature.chat_impl.domain.chat.converters.MessageImageUrlSeparator
import net.calmelor.feature.chat_impl.domain.chat.converters.WidgetConverter
import net.calmelor.feature.chat_impl.domain.chat.listeners.MessageListener
import net.calmelor.feature.chat_impl.domain.chat.utils.isOperatorInvite
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener

internal class MessageManager {

    /**
     * Only one invite listener is kept: a later initOperatorInviteListener call replaces it, and
     * while it is null invites are ignored.
     */
    private var inviteListener: InviteListener? = null

    private val listeners = hashSetOf<MessageListener>()

    private val messageConverter = MessageConverter()
    private val attachmentConverter = AttachmentConverter()

    private val widgetConverter = WidgetConverter()

    internal fun initOperatorInviteListener(listener: InviteListener) {
        inviteListener = listener
    }

    internal fun addListener(messageListener: MessageListener) = listeners.add(messageListener)

    internal fun handleInputMessage(inputInfo: InputInfo, qid: Long?, chatType: ChatType) {
        // The cast throws ClassCastException if a payload that is not a message is routed here.
        val inputData = inputInfo.inputData as InputData.Message
        val attachments = inputData.attachments?.map(attachmentConverter::fromInputAttachment)

        messageConverter.toMessage(inputInfo).let { message ->
            message.chatType = chatType.id

            val widgets = widgetConverter.fromInputData(inputData.widgets, message)
            // Yields the attachments found as markdown image links, plus a message whose text has
            // those links removed.
            val (attachmentsFromMarkdown, messageWithoutAttachmentsLinks) = MessageImageUrlSeparator(message)
            if (isOperatorInvite(message)) inviteListener?.onInvite()

            // Payload attachments come first, then markdown ones. The text is replaced only when
            // markdown images were found, so other messages keep their converted text.
            val messageAttachments = mutableListOf<Attachment>().run {
                attachments?.forEach { add(it) }

                if (attachmentsFromMarkdown.isNotEmpty()) {
                    addAll(attachmentsFromMarkdown)
                    message.text = messageWithoutAttachmentsLinks.text
                }

                this
            }

            // A question is built only when both answers and qid are present. Each answer id
            // becomes a string tied to this inputInfo id, e.g. qid 7 with answer ids 1 and 2 gives
            // Question(7, [Answer("1", …), Answer("2", …)]).
            val question = inputData.answers?.let { answers ->
                qid?.let { questionId ->
                    Question(questionId, answers.map { Answer(
                        "${it.id}",
                        it.txt,
                        inputInfo.id
                    ) })
                }
            }

            // Each listener gets a new MessageWithAttachments, but all of them share the same
            // message and attachment list instances.
            listeners.forEach { it.onMessage(MessageWithAttachments(message, messageAttachments, widgets), question) }
        }
    }

    internal fun handleInputHistory(inputInfo: InputInfo, qid: Long?, chatType: ChatType) {
        val inputData = inputInfo.inputData as InputData.History

        val availableHistory = inputData.availableHistory
        // Keeps the question of the last message in the history
        var questionEntity: Question? = null
        // Each history item is tagged with the chat type before conversion, and every resulting
        // message leaves with state DISPLAYED.
        val messages = inputData.messages.map {
            it.chatType = chatType.id
            val (message, historyAttachments, question) = MessageHistoryConverter(it, qid)
            // This is assigned on every item, including null, so an earlier message's question is
            // lost if a later one has none.
            questionEntity = question
            message.state = MessageState.State.DISPLAYED
            val widgets = widgetConverter.fromInputData(it.widgets, message)
            val attachments = historyAttachments?.toMutableList() ?: mutableListOf()
            val (attachmentsFromMarkdown, messageWithoutAttachmentsLinks) = MessageImageUrlSeparator(message)
            if (attachmentsFromMarkdown.isNotEmpty()) {
                attachments.addAll(attachmentsFromMarkdown)
                message.text = messageWithoutAttachmentsLinks.text
            }
            MessageWithAttachments(message, attachments, widgets)
        }

        // Listeners get the whole batch in one call with availableHistory passed through. An empty
        // history still notifies them with an empty list and a null question.
        listeners.forEach { it.onMessages(messages, questionEntity, availableHistory) }
    }

    internal fun createOutputInfo(message: Message, attachments: List<Attachment>?): OutputInfo {
        // A null attachment list stays null rather than becoming an empty list.
        val wsAttachments = attachments?.map(attachmentConverter::toOutputAttachment)
        return messageConverter.toWSOutputInfo(message, wsAttachments)
    }

    internal fun createOutputInfo(message: Message, answer: QuestionAnswer): OutputInfo {
        return messageConverter.toWSOutputInfo(message, answer)
    }


}
