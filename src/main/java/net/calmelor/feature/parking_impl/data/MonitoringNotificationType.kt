/*
 * Gson-mapped notification capability flags; only activity_detect is nullable and declares a
 * default.
 */
package net.calmelor.feature.parking_impl.data

import com.google.gson.annotations.SerializedName

data class MonitoringNotificationType(

    @SerializedName("dome_support")
    val domeSupport: Boolean,
    @SerializedName("activity_detect")
    val activityDetect: Boolean? = null,

    )
