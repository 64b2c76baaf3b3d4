/*
 * Gson model of one spending record, sharing the date, descr and usluga keys with DetailIncome.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Amounts arrive as strings, and only chargeValueWithoutBonus is nullable.
 */
data class DetailSpend(
    @SerializedName("charge_date")
    val chargeDate: String,
    @SerializedName("charge_value")
    val chargeValue: String,
    @SerializedName("charge_value_without_bonus")
    val chargeValueWithoutBonus: String?,
    @SerializedName("descr")
    val descr: String,
    @SerializedName("hex_color")
    val hexColor: String,
    @SerializedName("usluga")
    val name: String
)
