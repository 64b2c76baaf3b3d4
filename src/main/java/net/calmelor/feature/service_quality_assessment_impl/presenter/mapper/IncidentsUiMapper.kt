/*
 * Turns a list of incident DTOs into IncidentUi list items. Each incident's votes are split into
 * liked and disliked suggested comments. Nullable text and vote fields get empty fallbacks, and
 * any incident whose id matches the requested target id is marked expanded.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.mapper

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_impl.ServiceQualityAssessmentConstants
import net.calmelor.feature.service_quality_assessment_impl.data.dto.Incident
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.IncidentUi

class IncidentsUiMapper @Inject constructor() {

    /**
     * A null incident list yields an empty list. With the default null target, no item is
     * expanded, because IncidentUi ids are non-null strings.
     */
    internal fun mapEntityToUi(incidents: List<Incident>?, targetIncidentId: String? = null) =
        incidents?.map { incident ->
            val positiveComments = incident.votes?.filter {
                // The two filters run separately over the same votes, so a vote whose state
                // matches neither the like nor the dislike constant ends up in neither list.
                it.state == ServiceQualityAssessmentConstants.INCIDENT_LIKE
            }?.map { CommentUi(it.id, it.voteComment, it.state) }

            val negativeComments = incident.votes?.filter {
                it.state == ServiceQualityAssessmentConstants.INCIDENT_DISLIKE
            }?.map { CommentUi(it.id, it.voteComment, it.state) }

            // Null votes become empty comment lists, and null resolved or state fall back to
            // String.empty(). Rating and description keep their IncidentUi defaults.
            IncidentUi(
                id = incident.id,
                date = incident.date,
                type = incident.type,
                resolved = incident.resolved ?: String.empty(),
                state = incident.state ?: String.empty(),
                typeId = incident.typeId,
                positiveSuggestedComments = positiveComments ?: emptyList(),
                negativeSuggestedComments = negativeComments ?: emptyList(),
                tips = incident.tips,
                executorUserId = incident.executorUserId,
                regDepartment = incident.regDepartment,
                expanded = incident.id == targetIncidentId
            )
        } ?: emptyList()
}
