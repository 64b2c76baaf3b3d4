package net.calmelor.feature.personal_account_api.data.balance.data

import com.google.gson.annotations.SerializedName

/**
 * Блокировка
 */
data class Blocked(
    @SerializedName("pay")
    val pay: String,
    @SerializedName("text")
    val text: String
)
