/*
 * Defines the outgoing chat payload as a closed set of four variants, each pairing a raw type
 * string with params specific to that variant.
 */
package net.calmelor.feature.chat_impl.data.dto.output

sealed class OutputData {
    /**
     * Params may be null here and in Marker, but Message and Command always require theirs.
     */
    data class Presence(
            val type: String,
            val params: PresenceParams?
    ) : OutputData()

    data class Message(
            val type: String,
            val params: MessageParams
    ) : OutputData()

    data class Command(
            val type: String,
            val params: CommandParams
    ) : OutputData()

    data class Marker(
            val type: String,
            val params: MarkerParams?
    ) : OutputData()
}
