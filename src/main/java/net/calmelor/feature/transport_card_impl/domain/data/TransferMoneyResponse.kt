/*
 * Pairs a result flag with a message that may be null.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class TransferMoneyResponse(
  val result: Boolean,
  val message: String?
)
