/*
 * Models one balance history entry as Gson reads it from upper-case JSON keys, keeping the values
 * as strings or integers.
 */
package net.calmelor.feature.balance_impl.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys can come out null. sumColor has no SerializedName and
 * is a var, so it can be set after parsing.
 */
data class BalanceHistory(
    @SerializedName("CHARGE_DATE")
    val chargeDate: String?,
    @SerializedName("USER_ID")
    val userId: Int? = null,
    @SerializedName("SERVICE_NAME")
    val serviceName: String?,
    @SerializedName("CHARGE_VALUE")
    val chargeValue: String?,
    @SerializedName("IS_BONUS")
    val isBonus: String? = null,
    @SerializedName("IS_COMPENSATION")
    val isCompensation: Int? = null,
    @SerializedName("MAY_NDS")
    val mayNds: Int? = null,
    @SerializedName("TYPE_ID")
    val typeId: Int? = null,
    @SerializedName("CHARGE")
    val charge: String?,
    var sumColor: Int? = null
)
