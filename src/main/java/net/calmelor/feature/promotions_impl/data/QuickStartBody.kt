/*
 * Carries flat, tariff and action identifiers plus a KTV flag, which Gson serializes under JSON
 * keys matching the property names.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class QuickStartBody(
    @SerializedName("flatId")
    val flatId: String,
    @SerializedName("tariffId")
    val tariffId: String,
    @SerializedName("actionId")
    val actionId: String,
    @SerializedName("isKtv")
    val isKtv: Boolean
)
