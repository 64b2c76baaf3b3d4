/*
 * Request body holding a single cancelBalanceTransfer flag for unblocking a card.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class UnblockCardRequestBody(val cancelBalanceTransfer: Boolean)
