/*
 * Request body for a group report, written by Gson under snake_case JSON keys.
 */
package net.calmelor.feature.yard_data_impl.data.model

import com.google.gson.annotations.SerializedName

/**
 * Callers that pass only date and groupId send reportStyle 2 and timeZone 0.
 */
data class GroupReportRequest(
    @SerializedName("date")
    val date: String,

    @SerializedName("group_id")
    val groupId: Int,

    @SerializedName("report_style")
    val reportStyle: Int = 2,

    @SerializedName("time_zone")
    val timeZone: Int = 0
)
