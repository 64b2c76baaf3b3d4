/*
 * Holds the id of the item that an incoming marker refers to.
 */
package net.calmelor.feature.chat_impl.data.dto.input

data class MarkerParams(val markedId: String)
