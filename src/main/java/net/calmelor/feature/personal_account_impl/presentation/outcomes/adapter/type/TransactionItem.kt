/*
 * Models the two row kinds of the transaction list as a sealed hierarchy, so a when over them is
 * exhaustive.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type

import net.calmelor.common.presentation.recyclerview.Item

sealed class TransactionItem() : Item {

    data class Header(
        val title: String
    ): TransactionItem()

    /**
     * Only title, type, sum and date are required; the other fields default to null.
     */
    data class Info (
        val title: String,
        val type: TransactionType,
        val subtitle: String? = null,
        val color: Int? = null,
        val icon: String? = null,
        val sum: String,
        val date: String,
        val urlCheque: String? = null,
        val oldSum: String? = null
    ): TransactionItem()

}
