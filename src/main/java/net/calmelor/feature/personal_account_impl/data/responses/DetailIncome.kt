/*
 * Gson model of one income record, with some JSON keys mapped onto differently named properties.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The charge_date key fills changeDate and usluga fills name, while pay_value stays a string.
 */
data class DetailIncome(
    @SerializedName("charge_date")
    val changeDate: String,
    @SerializedName("descr")
    val descr: String,
    @SerializedName("pay_type_id")
    val payTypeId: Int,
    @SerializedName("pay_value")
    val payValue: String,
    @SerializedName("receipt_url")
    val receiptUrl: String,
    @SerializedName("usluga")
    val name: String,
    @SerializedName("icon_url")
    val icon: String
)
