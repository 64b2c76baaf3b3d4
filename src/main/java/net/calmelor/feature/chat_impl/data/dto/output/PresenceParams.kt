/*
 * Holds the identifiers a Presence payload can carry, and any of the three may be null.
 */
package net.calmelor.feature.chat_impl.data.dto.output

data class PresenceParams(
        val qid: Long?,
        val startBlockId: Long?,
        val flatId: Long?
)
