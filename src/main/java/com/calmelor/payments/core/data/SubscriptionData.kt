/*
 * Input for addCard. subscriptionType is appended to callBackUrl to form the start callback.
 */
package com.calmelor.payments.core.data

data class SubscriptionData(
	val userId: Long,
	val subscriptionType: Int,
	val callBackUrl: String
)
