/*
 * Carries an appeal id, an incident id, a numeric state and a comment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class IncidentRequest(
    val appealId: Long,
    val idIncident: Long,
    val state: Int,
    val comment: String
)
