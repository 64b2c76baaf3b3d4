package net.calmelor.feature.personal_account_api.data.balance.data

import com.google.gson.annotations.SerializedName

/**
 * Платеж
 */
data class Pay(
    @SerializedName("state")
    var state: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("connectionDate")
    val connectionDate: String?
)
