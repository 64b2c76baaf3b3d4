/*
 * Turns an invoice's spend and income models into one flat list of items for the transactions
 * screen. map creates a header for each section and passes each non-null model list to
 * setTransactionList. That function puts the header first and converts each model into an Info
 * item. The spend section is always added before the income section.
 */
package net.calmelor.feature.personal_account_impl.presentation.mapper

import android.graphics.Color

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.TransactionModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionItem

class InvoiceInfoMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : Mapper<InvoiceInfoModel?, List<TransactionItem>> {

    /**
     * Returns an empty list for empty input, so a section with no transactions adds no lone
     * header. The return inside the inline buildList exits the whole function.
     */
    private fun setTransactionList(
        models: List<TransactionModel>,
        header: TransactionItem.Header
    ): List<TransactionItem> = buildList {
        if (models.isEmpty()) return emptyList()
        add(header)
        // A non-null hexColor is parsed with Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse; a null hexColor stays null.
        models.forEach { model ->
            add(
                TransactionItem.Info(
                    title = model.title,
                    type = model.type,
                    subtitle = model.description,
                    color = model.hexColor?.let { Color.parseColor(it) },
                    icon = model.icon,
                    sum = model.value,
                    date = model.date,
                    urlCheque = model.receiptUrl,
                    oldSum = model.chargeValueWithoutBonus,
                )
            )
        }
    }

    /**
     * A null invoice, or null lists on it, yields an empty list. Example: two spend models and an
     * empty income list give [outcome header, Info, Info]. The income header text comes from the
     * shared UI resources, while the outcome text comes from this feature's resources.
     */
    override fun map(data: InvoiceInfoModel?): List<TransactionItem> {
        val transactionList = buildList {
            val incomeHeader = TransactionItem.Header(resourceProvider.string(R.string.income))
            val spendHeader =
                TransactionItem.Header(
                    resourceProvider.string(net.calmelor.android.feature.personal_account_impl.R.string.outcome)
                )
            data
                ?.spend
                ?.let { models -> setTransactionList(models, spendHeader) }
                ?.let { payWithHeader -> addAll(payWithHeader) }
            data
                ?.income
                ?.let { models -> setTransactionList(models, incomeHeader) }
                ?.let { payWithHeader -> addAll(payWithHeader) }
        }
        return transactionList
    }
}
