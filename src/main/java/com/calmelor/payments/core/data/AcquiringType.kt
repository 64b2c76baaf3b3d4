/*
 * Acquiring variants, sent by PaymentApiClient as the constant name string.
 */
package com.calmelor.payments.core.data

enum class AcquiringType {
	SBERBANK,
	TINKOFF
}
