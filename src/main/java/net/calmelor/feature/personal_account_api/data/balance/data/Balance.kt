package net.calmelor.feature.personal_account_api.data.balance.data

import com.google.gson.annotations.SerializedName

/**
 * Баланс
 */
data class Balance(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("dateDelayLock")
    val dateDelayLock: String?,
    @SerializedName("nextPayment")
    val nextPayment: NextPayment?,
    @SerializedName("debt")
    val debt: Debt?,
    @SerializedName("blocked")
    val blocked: Blocked?
)
