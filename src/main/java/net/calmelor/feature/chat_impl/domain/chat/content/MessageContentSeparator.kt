/*
 * Splits a message with attachments into the pieces a MessageContentHandler consumes, always in
 * the same order: attachments first, then the text with its format type, then a time label with
 * the delivery state. An empty message produces no callback at all; otherwise each call to
 * separate makes exactly one attachments call, one text call and one info call.
 */
package net.calmelor.feature.chat_impl.domain.chat.content

import com.calmelor.extensions.empty
import com.calmelor.extensions.format

import java.util.Date
import java.util.concurrent.TimeUnit

import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.handlers.MessageContentHandler
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier

class MessageContentSeparator(private val messageContentHandler: MessageContentHandler) {

    internal fun separate(messageWithAttachments: MessageWithAttachments, messageTypeIdentifier: MessageTypeIdentifier?) {
        if (messageWithAttachments.isEmpty()) return

        messageContentHandler.onAttachments(messageWithAttachments, messageTypeIdentifier)
        with(messageWithAttachments.message) {
            // Passes the format type along even when the text is suppressed, so the handler gets
            // it in both branches.
            handleTextMessage(text, messageWithAttachments.message.txtFormatType)
            handleInfo(timestamp, state)
        }
    }

    /**
     * The handler always gets exactly one onTextMessage call: the filtered text when present,
     * otherwise an empty string for null, empty or marker-only text.
     */
    private fun handleTextMessage(text: String?, txtFormatType: String?) {
        // "##attachments" marks a message that consisted only of image links
        text?.takeUnless {
            it.isEmpty() || it.contains("##attachments")
        }?.let {
            messageContentHandler.onTextMessage(filterText(it), txtFormatType)
        } ?: messageContentHandler.onTextMessage(String.empty(), txtFormatType)
    }

    private fun handleInfo(timestamp: Long, messageState: MessageState.State) {
        // A zero timestamp means no known time, so the handler gets an empty label instead of a
        // time.
        val timeText = if (timestamp == 0L) {
            String.empty()
        } else {
            // Timestamps are kept in microseconds (the converters multiply wire milliseconds by
            // 1000), so they go back to milliseconds for Date; 1_500_000 µs becomes 1500 ms.
            val time = TimeUnit.MICROSECONDS.toMillis(timestamp)
            Date(time).format(HOURS_TIME_PATTERN)
        }

        messageContentHandler.onMessageInfo(timeText, messageState)
    }

    /**
     * Replaces censored fragments with a placeholder
     */
    private fun filterText(text: String): String = CENSORED_REGEX.replace(text, CENSORED_WRAPPER)

    companion object {
        private const val CENSORED_WRAPPER = "***"
        // The lazy .*? replaces each censored pair on its own:
        // "a<censored>b</censored>c<censored>d</censored>" becomes "a***c***"; '.' does not match
        // line breaks.
        private val CENSORED_REGEX = Regex("<censored>.*?</censored>")
        const val HOURS_TIME_PATTERN = "HH:mm"
    }
}
