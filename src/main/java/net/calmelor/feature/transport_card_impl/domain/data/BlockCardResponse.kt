/*
 * Reply to SmartKeysApiService.blockCard: a result flag plus a message that may be null.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class BlockCardResponse(
    val result: Boolean,
    val message: String?
)
