/*
 * Mutable balance card data: an optional debt, blocked and next-payment entry, an optional
 * account, and a required sum.
 */
package net.calmelor.library.core_common_ui.balance_card.data

interface BalanceViewData {
    var debt: BalanceViewDebt?
    var blocked: BalanceViewBlocked?
    var nextPayment: BalanceViewNextPayment?
    var personalAccount: String?
    var sum: String
}
