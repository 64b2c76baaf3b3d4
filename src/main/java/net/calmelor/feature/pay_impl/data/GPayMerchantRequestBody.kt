/*
 * Gson request body that sends the account number under the JSON key "number".
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class GPayMerchantRequestBody(
    @SerializedName("number")
    val accountNum: String,
)
