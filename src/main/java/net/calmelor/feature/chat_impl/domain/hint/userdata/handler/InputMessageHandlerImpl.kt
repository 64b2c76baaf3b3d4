/*
 * Whether typed text should trigger hints is decided by counting its non-whitespace characters and
 * checking that count against a step size.
 */
package net.calmelor.feature.chat_impl.domain.hint.userdata.handler

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlin.text.Regex

import net.calmelor.feature.chat_impl.domain.hint.userdata.InputMessage
import net.calmelor.feature.chat_impl.domain.hint.userdata.Message

class InputMessageHandlerImpl @Inject constructor() : InputMessageHandler {

    override fun handle(charSequence: CharSequence, desiredCountSymbols: Int): Message {
        // Every whitespace character is stripped before counting, so "ab c" counts as 3, but
        // Suitable still carries the original text with its spaces.
        val msgLength = REGEX_SPACE.replace(charSequence, String.empty()).length

        return when {
            isDesiredCount(msgLength, desiredCountSymbols) -> {
                Message.Suitable(InputMessage(charSequence.toString()))
            }

            // Whitespace-only input reaches this branch because isDesiredCount rejects a zero
            // count. With a step of 3, counts 3 and 6 are Suitable and 4 is Unsuitable.
            msgLength == EMPTY_MESSAGE -> {
                Message.Empty
            }

            else -> Message.Unsuitable
        }
    }

    private fun isDesiredCount(countMsg: Int, countSymbols: Int): Boolean {
        // When the count is zero, && skips the modulo. For any nonzero count, a zero step makes
        // the modulo throw ArithmeticException.
        return countMsg != EMPTY_MESSAGE && countMsg % countSymbols == EMPTY_MESSAGE
    }

    companion object {

        private const val EMPTY_MESSAGE = 0

        private val REGEX_SPACE = Regex("\\s")
    }
}
