/*
 * Immutable set of four strings for ending an activation, including a hash.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class EndActivationRequest(
  val fio: String,
  val phone: String,
  val flatId: String,
  val hash: String
)
