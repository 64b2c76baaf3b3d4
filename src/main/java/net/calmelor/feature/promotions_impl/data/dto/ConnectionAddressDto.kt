/*
 * Holds one connection address as Gson reads it from JSON keys of the same names, and toModel
 * copies its four fields unchanged into ConnectionAddressModel.
 */
package net.calmelor.feature.promotions_impl.data.dto

import com.google.gson.annotations.SerializedName

import net.calmelor.feature.promotions_impl.data.ConnectionAddressModel

data class ConnectionAddressDto(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("buildingId") val buildingId: Int,
    @SerializedName("flatNum") val flatNum: String
) {
    fun toModel(): ConnectionAddressModel {
        return ConnectionAddressModel(title, subtitle, buildingId, flatNum)
    }
}
