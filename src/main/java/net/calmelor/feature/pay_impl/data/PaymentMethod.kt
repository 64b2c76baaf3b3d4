/*
 * Describes one payment option; the three auto-pay flags default to false when the caller omits
 * them.
 */
package net.calmelor.feature.pay_impl.data

data class PaymentMethod(
    val type: PaymentType,
    val title: String,
    val subtitle: String,
    val icon: Int,
    val autoPayAvailable: Boolean = false,
    val autoPayVisible: Boolean = false,
    val autoPayAllowAfterPay: Boolean = false
)
