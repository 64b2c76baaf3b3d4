/*
 * Holds one month's balance figures read from JSON. Gson's @SerializedName maps each property to
 * an upper-case key, and @Expose only matters when the Gson instance excludes unannotated fields.
 */
package net.calmelor.feature.balance_impl.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key absent from the JSON leaves null, and any numeric
 * parsing falls to the code that reads it.
 */
data class BalanceMonth(
    @Expose
    @SerializedName("IS_NDS") val isNds: String?,
    @Expose
    @SerializedName("BUH_BILLS") val buhBinds: String?,
    @Expose
    @SerializedName("LOYALTY_MONEY") val loyaltyMoney: String?,
    @Expose
    @SerializedName("LOYALTY_PERCENT") val loyaltyPercent: String?,
    @Expose
    @SerializedName("BILL_SUM_WITH_DNS") val billSumWithDns: String?,
    @Expose
    @SerializedName("NDS_FROM_BILL_SUM") val ndsFromBillSum: String?,
    @Expose
    @SerializedName("BALANCE_END_MONTH") val balanceEndMonth: String?,
    @Expose
    @SerializedName("BALANCE_BEGIN_MONTH") val balanceBeginMonth: String?,
    @Expose
    @SerializedName("BUH_BILLS_WITHOUT_BONUS") val buhBindsWithoutBonus: String?
)
