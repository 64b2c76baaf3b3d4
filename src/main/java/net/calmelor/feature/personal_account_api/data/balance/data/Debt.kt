package net.calmelor.feature.personal_account_api.data.balance.data

import com.google.gson.annotations.SerializedName

/**
 * Задолженность
 */
data class Debt(
    @SerializedName("pay")
    val amount: String,
    @SerializedName("text")
    val text: String
)
