/*
 * Gson-mapped reply that holds a result, a gateway, a merchant and a bank merchant, with
 * bankMerchant read from "bank_merchant".
 */
package net.calmelor.feature.pay_impl.data

import com.google.gson.annotations.SerializedName

data class GooglePayMerchant(
    val result: String,
    val gateway: String,
    val merchant: String,
    @SerializedName("bank_merchant")
    val bankMerchant: String,
)
