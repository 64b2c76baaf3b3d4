/*
 * Read-only amount and date text for a blocked part of the balance.
 */
package net.calmelor.library.core_common_ui.balance_card.data

interface BalanceViewBlocked {
    val amount: String
    val date: String
}
