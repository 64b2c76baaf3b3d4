/*
 * Ids attached to an appeal topic; each may be null, and three share JSON keys with AppealBody.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class AppealTopicTicket(
    @SerializedName("feature_int_id")
    val featureId: Int?,

    @SerializedName("service_int_id")
    val serviceId: Int?,

    @SerializedName("resolved_int_id")
    val resolvedId: Int?,

    @SerializedName("admin_question_int_id")
    val adminQuestionId: Int?
)
