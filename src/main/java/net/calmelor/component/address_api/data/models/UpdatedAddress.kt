/*
 * Gson model of an address as five integer ids: user, flat, building, street and city.
 */
package net.calmelor.component.address_api.data.models

import com.google.gson.annotations.SerializedName

data class UpdatedAddress(
        @SerializedName("USER_ID") val userId: Int,
        @SerializedName("FLAT_ID") val flatId: Int,
        @SerializedName("BUILDING_ID") val buildingId: Int,
        @SerializedName("STREET_ID") val streetId: Int,
        @SerializedName("CITY_ID") val cityId: Int
)
