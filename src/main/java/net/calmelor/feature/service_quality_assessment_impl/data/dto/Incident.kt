/*
 * Gson model of one incident, whose SerializedName keys map snake_case JSON fields to properties.
 * Only id, date, type and typeId are non-null; votes defaults to null, and the other fields are
 * nullable with no default.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.annotations.SerializedName

data class Incident(
    @SerializedName("incident_id") val id: String,
    @SerializedName("reg_date") val date: String,
    @SerializedName("incident_type") val type: String,
    @SerializedName("resolved") val resolved: String?,
    @SerializedName("vote_state") val state: String?,
    @SerializedName("incident_type_id") val typeId: Int,
    @SerializedName("votes") val votes: List<IncidentVote>? = null,
    @SerializedName("need_tip") val tips: Boolean?,
    @SerializedName("reg_department") val regDepartment: String?,
    @SerializedName("executor_user_id") val executorUserId: Long?
)
