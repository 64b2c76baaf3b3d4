/*
 * Turns one history entry into a message, its attachments and an optional question. These are
 * exposed as properties and as component1..3, so a caller can write val (message, attachments,
 * question) = converter. Every property getter rebuilds its result, so each read creates new
 * objects.
 */
package net.calmelor.feature.chat_impl.domain.chat.converters

import com.calmelor.extensions.empty

import java.util.concurrent.TimeUnit

import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.Question
import net.calmelor.feature.chat_impl.data.dto.input.HistoryMessage

class MessageHistoryConverter(
    private val historyMessage: HistoryMessage,
    private val qid: Long?
) {

    val message: Message
        get() {
            return Message(
                historyMessage.id,
                historyMessage.txt ?: String.empty(),
                historyMessage.from,
                TimeUnit.MILLISECONDS.toMicros(historyMessage.time),
                true,
                state = MessageState.State.DISPLAYED,
                txtFormatType = historyMessage.txtFormatType,
                chatType = historyMessage.chatType
            )
        }

    val attachments: List<Attachment>?
        get() {
            // A missing attachment list stays null rather than becoming empty.
            return historyMessage.attachments?.map {
                Attachment.Fabric()
                    .setFilename(it.name)
                    .setUrl(it.url)
                    .build()
            }
        }

    val question: Question?
        get() {
            // A Question is built only when both qid and the answers are non-null; each Answer
            // gets the answer id as a string, its text and the id of the message.
            qid?.let {
                val id = historyMessage.id
                historyMessage.answers?.let {
                    return Question(qid, it.map {
                        net.calmelor.feature.chat_impl.data.dto.Answer(
                            it.id.toString(), it.txt, id
                        )
                    })
                }
            }
            return null
        }

    operator fun component1(): Message = message

    operator fun component2(): List<Attachment>? = attachments

    operator fun component3(): Question? = question
}
