/*
 * Body that SmartKeysApiService.addCard posts to bind a card by its uid.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class AddingCardRequest(val uid: String, val fio: String, val phone: String)
