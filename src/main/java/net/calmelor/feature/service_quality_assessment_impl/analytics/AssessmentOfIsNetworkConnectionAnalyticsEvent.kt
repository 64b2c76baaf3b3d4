package net.calmelor.feature.service_quality_assessment_impl.analytics

import net.calmelor.analytics.interfaces.Event

/**
 * value is the name the event is sent under, so renaming a constant leaves the sent name
 * unchanged.
 */
enum class AssessmentOfIsNetworkConnectionAnalyticsEvent(
    override val value: String
) : Event {

    /**
     * user opens the screen
     */
    QUESTIONNAIRE_VIEW(value = "QUESTIONNAIRE_view"),

    /**
     * user submits questionnaire
     */
    QUESTIONNAIRE_FILL_FORM(value = "QUESTIONNAIRE_fill_form_ok"),

    /**
     * user cancels the questionnaire
     */
    QUESTIONNAIRE_CANCEL_FORM(value = "QUESTIONNAIRE_cancel");
}
