/*
 * Builds an OutputData.Message whose params are either a button answer or a text with attachments,
 * chosen by OutputMessageType. Every field is kept whatever the type, so values set before a type
 * change survive, but build sends only the fields that its type uses.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import com.calmelor.extensions.empty

import net.calmelor.feature.chat_impl.data.dto.output.MessageParams
import net.calmelor.feature.chat_impl.data.dto.output.OutputAttachment
import net.calmelor.feature.chat_impl.data.dto.output.OutputData
import net.calmelor.feature.chat_impl.data.dto.output.OutputMessageType

internal class OutputDataMessageBuilder {
    private var type: OutputMessageType = OutputMessageType.TEXT
    private var questionId: String = String.empty()
    /**
     * questionId and answerId reach only MessageParams.Button, while txt and attachments reach
     * only MessageParams.Text.
     */
    private var answerId: Long = 0
    private var txt: String? = null
    private var attachments: List<OutputAttachment>? = null

    internal fun type(lambda: () -> OutputMessageType) {
        type = lambda()
    }

    internal fun questionId(lambda: () -> String) {
        questionId = lambda()
    }

    internal fun answerId(lambda: () -> Long) {
        answerId = lambda()
    }

    internal fun txt(lambda: () -> String?) {
        txt = lambda()
    }

    internal fun attachments(lambda: () -> List<OutputAttachment>?) {
        // An empty list is stored as null, so Text never carries an empty attachments list. Both
        // emptyList() and null end up as null.
        attachments = lambda().let {
            if (it.isNullOrEmpty()) null else it
        }
    }

    fun build(): OutputData.Message {
        // With the default TEXT and nothing set, this yields Text(txt = null, attachments = null).
        val params = when (type) {
            OutputMessageType.BUTTON -> MessageParams.Button(
                questionId = questionId,
                answerId = answerId,
            )
            OutputMessageType.TEXT -> MessageParams.Text(
                txt = txt,
                attachments = attachments,
            )
        }
        return OutputData.Message(
            type = type.stringValue,
            params = params,
        )
    }
}
