/*
 * Holds the id, incident id and URL that Gson reads from an appeal status reply.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

data class AppealStatusResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("incidentId")
    val incidentId: Long,
    @SerializedName("url")
    val url: String
)
