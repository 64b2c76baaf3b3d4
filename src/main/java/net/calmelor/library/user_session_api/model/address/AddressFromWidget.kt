/*
 * Gson-mapped address from a widget: the street fields are required, while the building and flat
 * IDs and names are nullable, so an entry may stop at street level.
 */
package net.calmelor.library.user_session_api.model.address

import com.google.gson.annotations.SerializedName

data class AddressFromWidget(
    @SerializedName("ID") val id: Boolean,
    @SerializedName("GOROD_STREET_NAME") val gorodStreetName: String,
    @SerializedName("STREET_ID") val streetId: String,
    val street: String,
    @SerializedName("BUILDING_ID") val buildingId: String?,
    val building: String?,
    @SerializedName("FLAT_ID") val flatId: String?,
    val flat: String?
)
