/*
 * Gson-mapped payload that names a tip receiver by layout id, with an optional name and photo URL.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

data class ReceiverForTips(
    @SerializedName("layoutId")
    val layoutId: String,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?
)
