/*
 * One saved card, as returned by the card info endpoint.
 */
package com.calmelor.payments.core.data

data class CardInfo(
	val date: String,
	val id: String,
	val cardNumber: String
)
