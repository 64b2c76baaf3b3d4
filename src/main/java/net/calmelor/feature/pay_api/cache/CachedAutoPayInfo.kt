/*
 * Cached auto-pay record whose dates and card number are kept as plain strings.
 */
package net.calmelor.feature.pay_api.cache

data class CachedAutoPayInfo(
    val payId: Int,
    val insDate: String,
    val endDate: String,
    val mpsCardNum: String,
)
