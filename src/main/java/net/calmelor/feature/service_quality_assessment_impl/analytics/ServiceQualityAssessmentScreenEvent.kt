/*
 * Screen identifiers implementing the analytics Screen interface, each carrying the string value
 * it reports.
 */
package net.calmelor.feature.service_quality_assessment_impl.analytics

import net.calmelor.analytics.interfaces.Screen

enum class ServiceQualityAssessmentScreenEvent(override val value: String) : Screen {
    TECH_SUPPORT("TechSupport"),
    INCIDENTS_RATE("IncidentsRate"),
    CALLBACK("Callback")
}
