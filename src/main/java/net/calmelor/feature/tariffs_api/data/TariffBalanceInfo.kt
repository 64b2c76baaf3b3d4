package net.calmelor.feature.tariffs_api.data

import com.google.gson.annotations.SerializedName

/**
 * Информация о баллах.
 *
 * @param totalSum Сумма.
 * @param totalWithoutDiscount Сумма за минусом скидки
 * @param localtyPercent Скидка
 */
data class TariffBalanceInfo(
        @SerializedName("BUH_BILLS")
        val totalSum: String,
        @SerializedName("BUH_BILLS_WITHOUT_BONUS")
        val totalWithoutDiscount: String,
        @SerializedName("LOYALTY_PERCENT")
        val localtyPercent: String
)
