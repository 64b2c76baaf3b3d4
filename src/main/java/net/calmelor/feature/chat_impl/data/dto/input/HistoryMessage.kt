/*
 * History entry carrying InputData.Message's fields plus a string id; txt and the three lists may
 * be null, and chatType is a var, so it can change after construction.
 */
package net.calmelor.feature.chat_impl.data.dto.input

data class HistoryMessage(
    val id: String,
    val time: Long,
    val nick: String,
    val txt: String?,
    val attachments: List<InputAttachment>?,
    val from: String,
    val type: String,
    val answers: List<Answer>?,
    val widgets: List<Widget>?,
    val txtFormatType: String,
    var chatType: Int
)
