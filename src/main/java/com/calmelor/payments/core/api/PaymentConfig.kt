/*
 * Holds the settings for payment requests. equals and hashCode are hand-written so that
 * cardNetworks is compared by its contents.
 */
package com.calmelor.payments.core.api

import com.calmelor.payments.core.data.AcquiringType

class PaymentConfig(
	val targetUrl: String,
	val source: String,
	val acquiringType: AcquiringType,
	val cardNetworks: Array<String>
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PaymentConfig) return false
		// A plain == on Array compares references, so contentEquals is needed for the card
		// networks.
		return targetUrl == other.targetUrl &&
			source == other.source &&
			acquiringType == other.acquiringType &&
			cardNetworks.contentEquals(other.cardNetworks)
	}

	override fun hashCode(): Int {
		var result = targetUrl.hashCode()
		result = 31 * result + source.hashCode()
		result = 31 * result + acquiringType.hashCode()
		result = 31 * result + cardNetworks.contentHashCode()
		return result
	}

}
