/*
 * Gson model of one recording interval, with start and stop dates kept as unparsed strings.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

data class RecordIntervalsResponse(
    @SerializedName("ID") val id: Long,
    @SerializedName("START_DATE") val startDate: String,
    @SerializedName("STOP_DATE") val stopDate: String
)
