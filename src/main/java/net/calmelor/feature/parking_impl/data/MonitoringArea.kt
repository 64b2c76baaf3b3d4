/*
 * Gson-mapped record of a monitored area: an identifier plus x, y, x_max and y_max coordinates,
 * each nullable.
 */
package net.calmelor.feature.parking_impl.data

import com.google.gson.annotations.SerializedName

data class MonitoringArea(

    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("x")
    val x: Float?,
    @SerializedName("y")
    val y: Float?,
    @SerializedName("x_max")
    val xMax: Float?,
    @SerializedName("y_max")
    val yMax: Float?,

    )
