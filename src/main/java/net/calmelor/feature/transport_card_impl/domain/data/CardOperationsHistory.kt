/*
 * Reply to getCardOperationsHistory, grouping CardOperation lists; any of the three lists may be
 * null.
 */
package net.calmelor.feature.transport_card_impl.domain.data

data class CardOperationsHistory(
    val activation: List<CardOperation>?,
    val pays: List<CardOperation>?,
    val trip: List<CardOperation>?
)
