/*
 * One pay method entry: its type string, names, optional card mask and pay id, plus auto-pay and
 * visibility flags.
 */
package net.calmelor.feature.pay_impl.data.paymethods

data class PayMethodsData(
        val type: String,
        val name: String,
        val shortName: String,
        val maskCard: String?,
        val payId: String?,
        val autoPayOn: Boolean,
        val autoPayAllow: Boolean,
        val autoPayAllowAfterPay: Boolean,
        val hidden: Boolean
)
