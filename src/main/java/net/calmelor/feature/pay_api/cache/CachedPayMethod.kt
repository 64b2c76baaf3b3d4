/*
 * One cached payment method: maskCard and payId are nullable, while the three auto-pay flags and
 * hidden are always set.
 */
package net.calmelor.feature.pay_api.cache

data class CachedPayMethod(
    val type: String,
    val name: String,
    val shortName: String,
    val maskCard: String?,
    val payId: String?,
    val autoPayOn: Boolean,
    val autoPayAllow: Boolean,
    val autoPayAllowAfterPay: Boolean,
    val hidden: Boolean,
)
