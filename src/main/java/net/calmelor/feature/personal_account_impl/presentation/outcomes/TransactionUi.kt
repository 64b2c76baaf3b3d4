/*
 * Holds what the invoice screen shows on success: spend and income totals plus the prepared list
 * items.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes

import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem

data class TransactionUi(
    val totalSpend: Float,
    val totalIncome: Float,
    val transactionList: List<TransactionItem>
)
