/*
 * Outgoing chat message with id, time, nick, text, sender and type.
 */
package net.calmelor.feature.chat_impl.data.dto.output

internal data class Message(
        val id: String,
        val time: Long,
        val nick: String,
        val txt: String,
        val from: String,
        val type: String
)
