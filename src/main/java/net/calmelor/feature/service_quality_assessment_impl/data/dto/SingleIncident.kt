/*
 * Gson model of a single incident read from snake_case JSON: ids, a registration date kept as a
 * string, the incident type, a tip flag and vote data.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

/**
 * resolved is an Int and voteState a nullable String, so callers must interpret their raw values;
 * votes defaults to null, and the executor fields may be null.
 */
data class SingleIncident(
    @SerializedName("incident_id") val incidentId: Long,
    @SerializedName("ticket_id") val ticketId: Long,
    @SerializedName("reg_date") val regDate: String,
    @SerializedName("incident_type") val incidentType: String,
    @SerializedName("need_tip") val needTip: Boolean,
    @SerializedName("resolved") val resolved: Int,
    @SerializedName("vote_state") val voteState: String?,
    @SerializedName("incident_type_id") val incidentTypeId: Int,
    @SerializedName("votes") val votes: List<IncidentVote>? = null,
    @SerializedName("executor_user_id") val executorUserId: Long?,
    @SerializedName("executor_phone") val executorPhone: String?
)
