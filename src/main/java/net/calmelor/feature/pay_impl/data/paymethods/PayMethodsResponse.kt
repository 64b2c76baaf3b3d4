/*
 * Pairs a result flag with the list of pay method entries.
 */
package net.calmelor.feature.pay_impl.data.paymethods

data class PayMethodsResponse(
        val result: Boolean,
        val data: List<PayMethodsData>
)
