/*
 * Shared chat helpers: text markers for commands and operator events, random message ids,
 * microsecond timestamps, and checks that classify a message by its text or author.
 */
package net.calmelor.feature.chat_impl.domain.chat.utils

import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.library.core_common.extensions.lowercased

internal const val CHAT_ONLY_ATTACHMENTS_MESSAGE_TEXT = "##attachments"
internal const val CHAT_MESSAGE_COMMAND_PREFIX = "##"
internal const val CHAT_OPERATOR_INVITE = "##operator_entered_room##"

internal const val CHAT_OPERATOR_MESSAGE = "operator"
internal const val CHAT_LLM_BOT_MESSAGE = "llmBot"

internal fun generateMessageId(): String {
    return UUID.randomUUID().toString()
}

internal fun getMessageTimestamp(): Long {
    val timestamp: Long = Calendar.getInstance().timeInMillis
    // The wall clock is read in milliseconds and scaled by 1000, so 1,500 ms becomes 1,500,000 µs.
    return TimeUnit.MILLISECONDS.toMicros(timestamp)
}

internal fun isCommandMessage(message: Message): Boolean {
    // Any text that contains the command prefix counts as a command, unless it also contains the
    // attachments marker. Both are substring checks, not prefix checks.
    return message.text.contains(CHAT_MESSAGE_COMMAND_PREFIX) &&
        !message.text.contains(CHAT_ONLY_ATTACHMENTS_MESSAGE_TEXT)
}

internal fun isOperatorInvite(message: Message): Boolean {
    // Matches either the exact invite text or an author whose lowercased name contains the
    // operator marker anywhere.
    return message.text == CHAT_OPERATOR_INVITE || message.author.lowercased().contains(CHAT_OPERATOR_MESSAGE)
}
