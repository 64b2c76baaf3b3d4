/*
 * Stored form of the balance; the four nullable fields pin their Gson keys with @SerializedName,
 * so renaming those properties keeps their serialized keys.
 */
package net.calmelor.feature.personal_account_impl.domain.database.data

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.personal_account_api.data.balance.data.Blocked
import net.calmelor.feature.personal_account_api.data.balance.data.Debt
import net.calmelor.feature.personal_account_api.data.balance.data.NextPayment

/**
 * balance is the only non-null field and has no pinned key.
 */
data class BalanceEntity(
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
