/*
 * Channel record Gson fills from upper-case JSON keys; description and topic id may be null.
 */
package net.calmelor.feature.tv_impl.data

import com.google.gson.annotations.SerializedName

data class TvSearchChannel(
    @SerializedName("ID") val id: Int,
    @SerializedName("NAME") val name: String,
    @SerializedName("DESCRIPTION") val description: String?,
    @SerializedName("TOPIC_ID") val topicId: Int?
)
