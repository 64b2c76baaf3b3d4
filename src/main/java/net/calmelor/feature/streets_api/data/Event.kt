/*
 * Gson model of one event record read from uppercase JSON keys; start and end times stay raw
 * strings, and snapshot may be null.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("ID") val id: Long,
    @SerializedName("START_DATE") val startTime: String,
    @SerializedName("END_DATE") val stopTime: String,
    @SerializedName("TYPE") val typeId: Int,
    @SerializedName("TYPE_NAME") val typeName: String,
    @SerializedName("snapshot") val snapshot: String?
)
