/*
 * Stores result details; id and statusMessage may be null, but status and methodId may not.
 */
package net.calmelor.feature.pay_impl.data

data class SberPayResultData(
    val id: String?,
    val status: SberPayResultStatus,
    val statusMessage: String?,
    val autoPayAllowAfterPay: Boolean,
    val methodId: String
)
