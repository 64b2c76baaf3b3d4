/*
 * Describes the user and device behind reported events. Gson maps each property to its JSON key,
 * including "x-source", which is not a valid Kotlin name and so is held as xSource.
 */
package net.calmelor.feature.call_impl.data

import com.google.gson.annotations.SerializedName

data class EventStreamUser( @SerializedName("id") var id: Long,
                            @SerializedName("device_id") var deviceId: String,
                            @SerializedName("app_version") var appVersion: String,
                            @SerializedName("device_name") var deviceName: String,
                            @SerializedName("event_version") var eventVersion: Int,
                            @SerializedName("x-source") var xSource: String)
