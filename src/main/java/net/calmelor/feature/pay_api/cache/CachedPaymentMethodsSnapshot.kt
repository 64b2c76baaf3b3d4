/*
 * Cached payment-methods result, pairing a result flag with its list of methods.
 */
package net.calmelor.feature.pay_api.cache

data class CachedPaymentMethodsSnapshot(
    val result: Boolean,
    val methods: List<CachedPayMethod>,
)
