/*
 * Immutable record of one transaction, with date, title and amount kept as strings and a
 * TransactionType taken from the presentation adapter package.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionType

/**
 * The optional fields default to null, so a caller needs to pass only date, title, type and value.
 */
data class TransactionModel(
    val date: String,
    val title: String,
    val description: String? = null,
    val type: TransactionType,
    val payTypeId: Int? = null,
    val value: String,
    val receiptUrl: String? = null,
    val icon: String? = null,
    val chargeValueWithoutBonus: String? = null,
    val hexColor: String? = null
)
