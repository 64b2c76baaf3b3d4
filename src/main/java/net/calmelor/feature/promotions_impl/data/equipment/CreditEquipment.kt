package net.calmelor.feature.promotions_impl.data.equipment

import com.google.gson.annotations.SerializedName

/**
 * Модель кредитной программы в оборудовании.
 *
 * @property monthCreditCount - срок кредитования.
 * @property creditId         - идентификатор кредитной программы.
 * @property creditMonthPay   - ежемесячная сумма которую платит клиент.
 */
data class CreditEquipment(
    @SerializedName("month_lease_count")
    val monthCreditCount: Int,
    @SerializedName("provide_lease_id")
    val creditId: Long,
    @SerializedName("month_lease_pay")
    val creditMonthPay: String
)
