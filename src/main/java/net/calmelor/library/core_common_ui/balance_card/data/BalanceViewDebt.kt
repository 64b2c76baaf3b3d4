/*
 * Mutable amount and date text describing a debt shown on the balance.
 */
package net.calmelor.library.core_common_ui.balance_card.data

interface BalanceViewDebt {
    var amount: String
    var date: String
}
