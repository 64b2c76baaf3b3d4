/*
 * Groups spend and income transactions with their totals, plus a factory for an empty value.
 */
package net.calmelor.feature.personal_account_impl.domain.models

data class InvoiceInfoModel(
    val spend: List<TransactionModel>,
    val income: List<TransactionModel>,
    val totalSpend: Float,
    val totalIncome: Float
) {
    companion object {
        /**
         * Returns empty spend and income lists with both totals set to 0F.
         */
        fun toEmpty(): InvoiceInfoModel {
            return InvoiceInfoModel(
                emptyList(),
                emptyList(),
                0F,
                0F
            )
        }
    }
}
