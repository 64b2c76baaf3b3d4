/*
 * Marks a transaction as either income or spending.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type

enum class TransactionType {
    INCOME,
    SPEND
}
