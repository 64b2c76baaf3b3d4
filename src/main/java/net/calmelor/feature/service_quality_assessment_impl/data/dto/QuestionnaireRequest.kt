/*
 * Request body carrying questionnaire answers and comment as raw Gson JSON objects.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

import com.google.gson.JsonObject

data class QuestionnaireRequest(
    val questionnaire: JsonObject,
    val comment: JsonObject
)
