/*
 * Outgoing message payloads: free text with optional attachments, or a chosen button answer.
 */
package net.calmelor.feature.chat_impl.data.dto.output

sealed class MessageParams {

    data class Text(
            val txt: String?,
            val attachments: List<OutputAttachment>?
    ) : MessageParams()

    data class Button(val questionId: String, val answerId: Long) : MessageParams()

}
