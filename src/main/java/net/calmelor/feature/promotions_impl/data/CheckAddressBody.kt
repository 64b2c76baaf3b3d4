/*
 * Request body for the address check, sending the building id as a number and the flat number as a
 * string.
 */
package net.calmelor.feature.promotions_impl.data

import com.google.gson.annotations.SerializedName

data class CheckAddressBody (
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("flatNum") val flatNum: String
)
