/*
 * Data holder for account payment settings. The recommended sum, auto-pay info and auto-pay method
 * may be null, but email and maskedEmail are never null.
 */
package net.calmelor.feature.pay_impl.data

data class PayAccountState(
    val recommendedSum: String?,
    val email: String,
    val autoPay: Boolean,
    val autoPayInfo: AutoPay?,
    val paymentMethod: PaymentMethod,
    val autoPayMethod: String?,
    val maskedEmail: String,
)
