/*
 * Pairs a nullable result flag with non-null SberPayResultData details.
 */
package net.calmelor.feature.pay_impl.data

data class SberPayResult(
    val result: Boolean?,
    val data: SberPayResultData
)
