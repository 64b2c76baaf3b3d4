/*
 * Builds the screen model from an invoice. The totals are copied straight from the model, and the
 * list comes from the supplied mapper, which receives the whole invoice.
 */
@file:JvmName("TransactionUiKt")

package net.calmelor.feature.personal_account_impl.presentation.outcomes

import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem

internal fun InvoiceInfoModel.toTransactionUi(
    invoiceMapper: (InvoiceInfoModel) -> List<TransactionItem>
): TransactionUi {
    return TransactionUi(
        totalSpend = totalSpend,
        totalIncome = totalIncome,
        transactionList = invoiceMapper(this),
    )
}
