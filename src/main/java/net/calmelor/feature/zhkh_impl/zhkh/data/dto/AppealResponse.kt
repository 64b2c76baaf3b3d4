/*
 * Response to an appeal call. Unlike the Gson-mapped fields, appealState is mutable and starts
 * null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

import com.google.gson.annotations.SerializedName

data class AppealResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("incidentId") val incidentId: Long,
    @SerializedName("url") val url: String,
    var appealState: AppealState? = null
)
