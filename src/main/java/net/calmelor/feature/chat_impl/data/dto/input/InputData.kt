/*
 * Sealed set of payload kinds: a Message, a Marker with optional params, or a History page of
 * HistoryMessage items.
 */
package net.calmelor.feature.chat_impl.data.dto.input

sealed class InputData {

    /**
     * Same fields as HistoryMessage, without its string id.
     */
    data class Message(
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
    ) : InputData()

    data class Marker(
        val type: String,
        val params: MarkerParams?
    ) : InputData()

    data class History(
        val availableHistory: Boolean,
        val messages: List<HistoryMessage>
    ) : InputData()
}
