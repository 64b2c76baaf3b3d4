/*
 * Turns the optional balance history response into an InvoiceInfoModel that splits transactions
 * into spend and income lists. Each detail entry becomes a TransactionModel tagged with its
 * TransactionType, and the totals pass through as they are.
 */
package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.BalanceHistory
import net.calmelor.feature.personal_account_impl.domain.models.InvoiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.TransactionModel
import net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.type.TransactionType

class BalanceHistoryMapper @Inject constructor() :
    Mapper<BalanceHistory?, InvoiceInfoModel> {

    /**
     * A null response yields InvoiceInfoModel.toEmpty(). A null detail list inside a present
     * response becomes an empty list, so the spend and income lists are never null.
     */
    override fun map(data: BalanceHistory?) =
        data?.let {
            InvoiceInfoModel(
                spend = data.detailSpend?.map {
                    // Spend entries carry the charge value, the value without bonus and a hex
                    // colour, but no pay type, receipt or icon.
                    TransactionModel(
                        date = it.chargeDate,
                        title = it.name,
                        description = it.descr,
                        type = TransactionType.SPEND,
                        value = it.chargeValue,
                        chargeValueWithoutBonus = it.chargeValueWithoutBonus,
                        hexColor = it.hexColor
                    )
                } ?: emptyList(),
                income = data.detailIncome?.map {
                    // Income entries take their date from changeDate rather than chargeDate, and
                    // they add pay type, receipt URL and icon in place of the colour fields.
                    TransactionModel(
                        date = it.changeDate,
                        title = it.name,
                        description = it.descr,
                        type = TransactionType.INCOME,
                        payTypeId = it.payTypeId,
                        value = it.payValue,
                        receiptUrl = it.receiptUrl,
                        icon = it.icon
                    )
                } ?: emptyList(),
                totalSpend = it.totalSpend,
                totalIncome = it.totalIncome
            )
        } ?: InvoiceInfoModel.toEmpty()
}
