/*
 * Gson model of balance history: nullable income and spend detail lists, plus non-null Float
 * totals for each side.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

data class BalanceHistory(
    @SerializedName("detail_income")
    val detailIncome: List<DetailIncome>?,
    @SerializedName("detail_spend")
    val detailSpend: List<DetailSpend>?,
    @SerializedName("total_spend")
    val totalSpend: Float,
    @SerializedName("total_income")
    val totalIncome: Float
)
