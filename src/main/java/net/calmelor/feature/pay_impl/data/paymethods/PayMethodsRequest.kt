/*
 * Carries one integer, number, as the pay methods request payload.
 */
package net.calmelor.feature.pay_impl.data.paymethods

data class PayMethodsRequest(
        val number: Int
)
