/*
 * Gson request body that sends a vote under upper-case keys, with a numeric state and optional
 * comment fields.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Both comment fields default to null.
 */
data class VoteRequest(
    @SerializedName("STATE") val stateIncident: Int,
    @SerializedName("COMMENTS") val comment: String? = null,
    @SerializedName("COMMENT_PATTERN_ID") val commentPatternId: Int? = null
)
