/*
 * One payment method for auto-pay: type, display names, masked card, payment id, visibility, and
 * allowed/enabled flags.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

data class AutoPayCardModel(
    val autoPayAllow: Boolean,
    val autoPayOn: Boolean,
    val hidden: Boolean,
    val maskCard: String?,
    val name: String,
    val payId: String?,
    val shortName: String,
    val type: CardTypeModel
)
