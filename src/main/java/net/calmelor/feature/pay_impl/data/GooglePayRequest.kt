/*
 * Gson body for a Google Pay payment. The account and the sum are sent as "number" and "sum",
 * autoPay is sent as an Int, and phone and email may be null.
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class GooglePayRequest(
    @SerializedName("number") val accountNum: String,
    @SerializedName("sum") val paySum: String,
    val paymentToken: String,
    val phone: String?,
    val email: String?,
    @SerializedName("autoPay") val autoPay: Int,
)
