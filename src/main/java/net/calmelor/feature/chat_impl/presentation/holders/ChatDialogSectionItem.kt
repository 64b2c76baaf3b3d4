/*
 * Models the rows of a chat dialog list and builds them from an ordered list of messages.
 * toChatDialogSectionItems walks the messages once. It inserts a Date header whenever the
 * formatted day caption changes, and wraps each message as outgoing or incoming according to the
 * optional MessageTypeIdentifier. A Loading row is put first only when more than ten messages are
 * given. Actions rows are defined here but are not produced by this conversion.
 */
package net.calmelor.feature.chat_impl.presentation.holders

import android.text.format.DateUtils
import com.calmelor.extensions.empty
import com.calmelor.extensions.format
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import java.util.concurrent.TimeUnit

sealed class ChatDialogSectionItem {

    data class Date(val date: String) : ChatDialogSectionItem()

    data class Actions(val list: List<Answer>) : ChatDialogSectionItem()

    object Loading : ChatDialogSectionItem()

    /**
     * Open base shared by both message directions; the subclasses override the property so that it
     * takes part in their data-class equality.
     */
    open class MessageItem(open val messageWithAttachments: MessageWithAttachments) : ChatDialogSectionItem()

    data class IncomingMessage(override val messageWithAttachments: MessageWithAttachments) : MessageItem(messageWithAttachments)

    data class OutcomingMessage(override val messageWithAttachments: MessageWithAttachments) : MessageItem(messageWithAttachments)

    companion object {

        @Suppress("MagicNumber")
        private const val MIN_MESSAGE_COUNT_FOR_HISTORY = 10

        @Suppress("NestedBlockDepth")
        internal fun toChatDialogSectionItems(
            list: List<MessageWithAttachments>,
            messageTypeIdentifier: MessageTypeIdentifier?,
            resourceProvider: ResourceProvider.Extension,
        ): List<ChatDialogSectionItem> {
            var dateCaption = String.empty()
            val newDataSet = mutableListOf<ChatDialogSectionItem>()
            // With exactly 10 messages no Loading row is added; with 11, Loading becomes the first
            // item, ahead of the first Date header.
            if (list.size > MIN_MESSAGE_COUNT_FOR_HISTORY) {
                newDataSet.add(0, Loading)
            }
            list.forEach {
                val date = it.message.timestamp.dateFormat(resourceProvider)
                // Only the previous caption is compared, so a day that comes back after a
                // different day gets another header.
                if (date != dateCaption) {
                    dateCaption = date
                    newDataSet.add(Date(date))
                }

                if (isOutcoming(it.message, messageTypeIdentifier)) {
                    newDataSet.add(OutcomingMessage(it))
                } else {
                    newDataSet.add(IncomingMessage(it))
                }
            }

            return newDataSet
        }

        private fun Long.dateFormat(resourceProvider: ResourceProvider.Extension): String {
            val format = resourceProvider.string(R.string.chat_date_format)
            // Timestamps are read as microseconds, so 1,500,000 becomes 1,500 ms before the today
            // check and the formatting.
            val date = TimeUnit.MICROSECONDS.toMillis(this)
            // Messages from today get the localized today label instead of a formatted date.
            return if (DateUtils.isToday(date)) {
                resourceProvider.string(R.string.chat_label_today)
            } else {
                java.util.Date(date).format(format)
            }
        }

        /**
         * A null identifier makes the comparison false, so every message is then treated as
         * incoming.
         */
        private fun isOutcoming(
            message: Message,
            messageTypeIdentifier: MessageTypeIdentifier?,
        ) = messageTypeIdentifier?.identifyMessageType(message) == MessageTypeIdentifier.MessageType.OUTCOMING
    }
}
