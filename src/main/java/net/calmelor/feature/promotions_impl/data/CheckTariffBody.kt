/*
 * JSON body mapped by Gson; each SerializedName fixes the JSON key, so renaming a property keeps
 * the wire format.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class CheckTariffBody(
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("flatNum") val flatNum: String,
    @SerializedName("tariffId") val tariffId: Int,
    @SerializedName("actionId") val actionId: Int,
    @SerializedName("isKtv") val isKtv: Boolean,
)
