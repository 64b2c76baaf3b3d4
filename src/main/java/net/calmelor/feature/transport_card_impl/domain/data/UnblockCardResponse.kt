/*
 * Unblock reply pairing a boolean result with a message that may be null.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class UnblockCardResponse(val result: Boolean, val message: String?)
