/*
 * Gson maps upper-case JSON keys onto an elevator entry; only url and id can change after
 * creation.
 */
package net.calmelor.feature.yard_data_api.api.model.yard

import com.google.gson.annotations.SerializedName

data class YardElevator(
    @SerializedName("NAME")
    val name: String,
    @SerializedName("ADDRESS")
    val address: String,
    @SerializedName("BUILDING_ID")
    val buildingId: Int,
    @SerializedName("URL")
    var url: String?
) {
    /**
     * Ignored by equals and copy; starts at 0.
     */
    var id: Int = 0
}
