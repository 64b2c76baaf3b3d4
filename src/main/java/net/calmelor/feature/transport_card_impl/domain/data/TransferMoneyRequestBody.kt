package net.calmelor.feature.transport_card_impl.domain.data

/**
 * Transfer needs both cards: the old one in uid, the other in uidNew.
 */
data class TransferMoneyRequestBody(
  //it is uid of old card
  val uid: String,
  val uidNew: String
)
