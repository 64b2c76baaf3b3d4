/*
 * Gson-mapped appeal body: three integer ids keyed like AppealTopicTicket's, without
 * service_int_id, plus a comment.
 */
package net.calmelor.feature.tech_support_impl.data.dto

import com.google.gson.annotations.SerializedName

data class AppealBody(
    @SerializedName("feature_int_id")
    val featureId: Int,
    @SerializedName("resolved_int_id")
    val resolvedId: Int,
    @SerializedName("admin_question_int_id")
    val adminQuestionId: Int,
    @SerializedName("comment")
    val comment: String
)
