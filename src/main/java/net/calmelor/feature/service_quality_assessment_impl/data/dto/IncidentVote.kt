/*
 * Gson model of one vote, with a numeric state and a non-null comment.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

data class IncidentVote(
    @SerializedName("id") val id: Int,
    @SerializedName("state") val state: Int,
    @SerializedName("vote_comment") val voteComment: String,
)
