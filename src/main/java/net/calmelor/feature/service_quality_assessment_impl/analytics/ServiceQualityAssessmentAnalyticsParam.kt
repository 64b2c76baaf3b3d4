/*
 * Maps each analytics parameter to its string key; the constant name and key can differ, as ID
 * becomes incident_id.
 */
package net.calmelor.feature.service_quality_assessment_impl.analytics

enum class ServiceQualityAssessmentAnalyticsParam(val value: String) {
    ID("incident_id"),
    STARS("stars"),
    COMMENT("comment"),
    CATEGORY("category"),
    AMOUNT("amount"),
    INPUT_FROM("input_from"),
    TAB("tab"),
    SELF("self"),
    DEPARTMENT("department"),
    EXECUTOR("executor"),
    TIPS("tips")
}
