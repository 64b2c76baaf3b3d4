/*
 * Payment-methods cache state: Loading, or Ready holding a snapshot that may be null.
 */
package net.calmelor.feature.pay_api.cache

sealed class PaymentMethodsCacheState {
    data object Loading : PaymentMethodsCacheState()
    data class Ready(val snapshot: CachedPaymentMethodsSnapshot?) : PaymentMethodsCacheState()
}
