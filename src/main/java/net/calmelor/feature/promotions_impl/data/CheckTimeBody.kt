/*
 * JSON body mapped by Gson; connectDate stays a plain String, so no date format is checked here.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class CheckTimeBody(
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("flatNum") val flatNum: String,
    @SerializedName("connectDate") val connectDate: String,
)
