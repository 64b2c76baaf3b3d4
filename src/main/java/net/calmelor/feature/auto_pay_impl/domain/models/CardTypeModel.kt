/*
 * Kinds of payment method an AutoPayCardModel can carry as its type.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

enum class CardTypeModel {
    CARD,
    SBP,
    SBER_PAY,
}
