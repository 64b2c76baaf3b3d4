/*
 * Gson response wrapper that pairs a boolean result flag with one ReceiverForTips payload.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

data class ReceiverResult(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("data")
    val data: ReceiverForTips
)
