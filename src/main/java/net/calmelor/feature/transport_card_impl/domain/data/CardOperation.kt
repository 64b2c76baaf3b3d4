package net.calmelor.feature.transport_card_impl.domain.data

import java.util.Date

import net.calmelor.common.presentation.recyclerview.Item

/**
 * Сущность операции по транспортной карте
 */
data class CardOperation(
    val date: String,
    val sum: String,
    val balance: String,
    val transport: String?,
    val route: String?,
    val pointSale: String?,
    var cardUid: String,
    var type: OperationType,
    var dateValue: Date
) : Item {

    /**
     * Сумма операции в виде числа; EMPTY_BALANCE, если сумму не удалось разобрать
     */
    fun getBalanceSum(): Float {
        // This parses sum, not balance. For example, "12,50" gives 12.5, while "abc" gives
        // EMPTY_BALANCE.
        return sum.replace(',', '.').toFloatOrNull() ?: EMPTY_BALANCE
    }

    /**
     * Because this is 0f, a failed parse looks the same as a real zero amount.
     */
    companion object {
        /** Неизвестный баланс */
        const val EMPTY_BALANCE = 0f
    }
}
