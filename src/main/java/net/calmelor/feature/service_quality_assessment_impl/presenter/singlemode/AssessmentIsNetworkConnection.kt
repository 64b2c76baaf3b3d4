/*
 * Holds two integer ratings and one free-text comment.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode

data class AssessmentIsNetworkConnection(
    val rating1: Int,
    val rating2: Int,
    val comment: String
)
