/*
 * Gson fills this record from upper-case JSON keys; both dates stay raw strings and are never
 * parsed into date types.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class AutoPay(
    @SerializedName("PAY_ID")
    val payId: Int,
    @SerializedName("INS_DATE")
    val insDate: String,
    @SerializedName("END_DATE")
    val endDate: String,
    @SerializedName("MPS_CARD_NUM")
    val mpsCardNum: String,
)
