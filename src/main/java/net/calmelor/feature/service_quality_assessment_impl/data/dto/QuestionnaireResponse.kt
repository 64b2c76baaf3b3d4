/*
 * Inline wrapper around the status string returned for a questionnaire.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.dto

@JvmInline
value class QuestionnaireResponse(
    val status: String
)
