/*
 * Request body for card addition, with all fields private to the class.
 */
package com.calmelor.payments.core.data

data class CardAddData(
	private val userId: Long,
	private val acquiringVariant: String,
	private val source: String,
	private val callBackUrl: String
)
