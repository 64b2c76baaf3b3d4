/*
 * Holds the id of the item that an outgoing marker refers to.
 */
package net.calmelor.feature.chat_impl.data.dto.output

data class MarkerParams(val markedId: String)
