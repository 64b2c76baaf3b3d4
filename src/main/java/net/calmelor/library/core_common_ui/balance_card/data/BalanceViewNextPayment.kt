/*
 * Mutable amount and date text for the upcoming payment on the balance.
 */
package net.calmelor.library.core_common_ui.balance_card.data

interface BalanceViewNextPayment {
    var amount: String
    var date: String
}
