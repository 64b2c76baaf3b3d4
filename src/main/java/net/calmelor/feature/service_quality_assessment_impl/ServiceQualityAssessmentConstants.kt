/*
 * Incident vote codes (skip 0, like 1, dislike -1) plus two date-time format patterns, year-first
 * and day-first.
 */
package net.calmelor.feature.service_quality_assessment_impl

object ServiceQualityAssessmentConstants {

    const val INCIDENT_SKIP       = 0

    const val INCIDENT_LIKE       = 1

    const val INCIDENT_DISLIKE    = -1

    const val CONST_PATTERN = "yyyy-MM-dd HH:mm:ss"

    const val CONST_PATTERN2 = "dd.MM.yyyy HH:mm:ss"
}
