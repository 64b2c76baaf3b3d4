package com.calmelor.payments.core.data

/**
 * Request body for api/card/remove: the id of a card from the api/card/info list.
 */
data class CardRemoveData(
	private val cardId: String
)
