/*
 * Same shape as the hash-based end-activation request, but carries a uid in place of the hash.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class EndActivationRequestByNfc(
  val uid: String,
  val fio: String,
  val phone: String,
  val flatId: String
)
