/*
 * Carries the payment fields sent to the API. The constructor is protected, so outside code gets
 * instances through Builder or a subclass. Builder keeps mutable state, and each setter returns
 * the same builder for chaining.
 */
package com.calmelor.payments.core.data

import com.calmelor.payments.utils.extensions.empty
import com.calmelor.payments.utils.extensions.toInt

open class PaymentData protected constructor(
		val userId: Long,
		val email: String? = null,
		val cost: Int,
		val gateway: String,
		val merchantId: String,
		val description: String,
		val isRecurring: Int,
		val callBackUrl: String
) {

	class Builder {
		/**
		 * Unset fields keep these defaults and build performs no validation, so an unset user id
		 * or cost goes out as 0, the email as null and the strings as empty.
		 */
		private var userId: Long = 0
		private var email: String? = null
		private var cost: Int = 0
		private var gateway: String = String.empty
		private var merchantId: String = String.empty
		private var description: String = String.empty
		/**
		 * The flag is kept as a Boolean here and converted by toInt only in build, because
		 * PaymentData stores it as an Int.
		 */
		private var isRecurring: Boolean = false
		private var callBackUrl: String = String.empty

		fun setUserId(userId: Long): Builder {
			this.userId = userId
			return this
		}

		fun setEmail(email: String?): Builder {
			this.email = email
			return this
		}

		fun setCost(cost: Int): Builder {
			this.cost = cost
			return this
		}

		fun setGateway(gateway: String): Builder {
			this.gateway = gateway
			return this
		}

		fun setMerchantId(merchantId: String): Builder {
			this.merchantId = merchantId
			return this
		}

		fun setDescription(description: String): Builder {
			this.description = description
			return this
		}

		fun setRecurring(isRecurring: Boolean): Builder {
			this.isRecurring = isRecurring
			return this
		}

		fun setCallBackUrl(callBackUrl: String): Builder {
			this.callBackUrl = callBackUrl
			return this
		}

		/**
		 * Each call creates a new PaymentData from the builder's current values. The builder stays
		 * usable, so later setter calls do not affect instances already built.
		 */
		fun build(): PaymentData {
			return PaymentData(
					userId,
					email,
					cost,
					gateway,
					merchantId,
					description,
					isRecurring.toInt(),
					callBackUrl)
		}
	}
}
