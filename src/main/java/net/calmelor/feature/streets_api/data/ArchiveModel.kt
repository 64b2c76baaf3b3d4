/*
 * Describes one archive clip as a link with start and stop times, all kept as strings that Gson
 * maps from LINK, START_TIME and STOP_TIME.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArchiveModel(

    @SerializedName("LINK")
    val link: String,

    @SerializedName("START_TIME")
    val startTime: String,

    @SerializedName("STOP_TIME")
    val stopTime: String
) : Serializable
