/*
 * PaymentData plus acquiring type and source strings. The eight inherited values pass straight to
 * the protected superclass constructor.
 */
package com.calmelor.payments.core.data

class ExtendedPaymentData(
		userId: Long,
		email: String? = null,
		cost: Int,
		gateway: String,
		merchantId: String,
		description: String,
		isRecurring: Int,
		callBackUrl: String,
		val acquiringType: String,
		val source: String
) : PaymentData(userId, email, cost, gateway, merchantId, description, isRecurring, callBackUrl)
