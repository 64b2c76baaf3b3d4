/*
 * Closed set of balance card variants: simple, blocked, next payment and debt.
 */
package net.calmelor.library.core_common_ui.balance_card.type

sealed class BalanceType {
    object SimpleBalance : BalanceType()
    object BlockedBalance : BalanceType()
    object NextPaymentBalance : BalanceType()
    object DebtBalance : BalanceType()
}
