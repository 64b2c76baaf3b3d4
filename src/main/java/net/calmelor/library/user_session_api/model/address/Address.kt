/*
 * Gson-mapped address record: upper-case JSON keys fill the four ID fields, other properties bind
 * by their own names, and the nested Flat and Geo may be null.
 */
package net.calmelor.library.user_session_api.model.address

import com.google.gson.annotations.SerializedName
import com.calmelor.extensions.empty

data class Address(
    @SerializedName("FLAT_ID")
    val flatId: String,
    @SerializedName("BUILDING_ID")
    val buildingId: String,
    @SerializedName("STREET_ID")
    val streetId: String,
    @SerializedName("CITY_ID")
    val cityId: String,
    val buildingString: String?,
    val isFakeAddress: Boolean,
    @SerializedName("flat")
    val flat: Flat?,
    val geo: Geo?,
    val isVillageHouse: Boolean?,
    @SerializedName("aliasName")
    val alias: String?
) {
    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore this
     * mutable value.
     */
    @JvmField
    var flatString: String = String.empty()
}
