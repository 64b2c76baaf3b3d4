/*
 * Builds domain Message objects from incoming socket data, and builds outgoing OutputInfo
 * envelopes from a Message, either as text with attachments or as a button answer to a question.
 * Both outgoing forms copy the message id and use the MESSAGE type, and differ only in their data
 * payload.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import com.calmelor.extensions.empty

import java.util.concurrent.TimeUnit

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer
import net.calmelor.feature.chat_impl.data.dto.input.InputData
import net.calmelor.feature.chat_impl.data.dto.input.InputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputAttachment
import net.calmelor.feature.chat_impl.data.dto.output.OutputData
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfo
import net.calmelor.feature.chat_impl.data.dto.output.OutputInfoType
import net.calmelor.feature.chat_impl.data.dto.output.OutputMessageType
import net.calmelor.feature.chat_impl.data.dto.utils.outputDataMessage
import net.calmelor.feature.chat_impl.data.dto.utils.outputInfo

class MessageConverter {

    internal fun toMessage(inputInfo: InputInfo): Message {
        // The cast throws ClassCastException when inputData is not InputData.Message, so only
        // message-type input may be passed here.
        val message = inputInfo.inputData as InputData.Message
        return Message(
            inputInfo.id,
            message.txt ?: String.empty(),
            message.from,
            TimeUnit.MILLISECONDS.toMicros(message.time),
            true,
            MessageState.State.RECEIVE,
            message.txtFormatType,
            message.chatType
        )
    }

    internal fun toWSOutputInfo(message: Message, attachments: List<OutputAttachment>?): OutputInfo {
        val outputData = outputDataMessage {
            type { OutputMessageType.TEXT }
            // Empty text becomes null; the Gson instance in JsonConverter is built without
            // serializeNulls, so a message with only attachments has no txt field.
            txt { message.text.takeIf { it.isNotEmpty() } }
            attachments { attachments }
        }
        return outputInfo {
            id { message.id }
            type { OutputInfoType.MESSAGE }
            data { outputData as OutputData }
        }
    }

    internal fun toWSOutputInfo(message: Message, answer: QuestionAnswer): OutputInfo {
        // Fails with IllegalStateException when either id is missing, before the !! reads below
        // can run.
        check(answer.questionId != null && answer.buttonId != null)
        val questionId = answer.questionId!!
        // The button id is turned into the numeric answerId that the outgoing payload carries.
        val answerId = answer.buttonId!!.toLong()
        val outputData = outputDataMessage {
            type { OutputMessageType.BUTTON }
            questionId { questionId }
            answerId { answerId }
        }
        return outputInfo {
            id { message.id }
            type { OutputInfoType.MESSAGE }
            data { outputData as OutputData }
        }
    }
}
