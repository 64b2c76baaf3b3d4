package net.calmelor.feature.transport_card_impl.domain.data

data class TransportCard(
    val uid: String,
    val fio: String?,
    val isKey: Boolean,
    val balance: String?,
    val lastCheck: String?,
    val isActive: Boolean,
    val isTransferring: Boolean,
    val lastOpening: String?,
    val lastOpeningText: String
) {

    // Не даем возможности работать с null полем числом, при необходимости равен 0 + используем ТОЛЬКО это поле
    val balanceSum: Float
        get() = balance?.replace(',', '.')?.toFloatOrNull() ?: EMPTY_BALANCE

    companion object {

        /**
         * Fallback when balance is null or unparseable; a comma decimal like "12,50" becomes 12.5
         * after the swap.
         */
        const val EMPTY_BALANCE = 0F

    }
}
