/*
 * Converts one SingleIncident DTO into a SingleIncidentUi. It splits votes into liked and disliked
 * comments the same way IncidentsUiMapper does, and it also carries the executor phone.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.mapper

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.service_quality_assessment_impl.ServiceQualityAssessmentConstants
import net.calmelor.feature.service_quality_assessment_impl.data.dto.SingleIncident
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.CommentUi
import net.calmelor.feature.service_quality_assessment_impl.presenter.models.SingleIncidentUi

class SingleIncidentUiMapper @Inject constructor() : Mapper<SingleIncident, SingleIncidentUi> {

    override fun map(data: SingleIncident): SingleIncidentUi {
        // A null votes list gives two empty comment lists. A vote with any state other than the
        // like or dislike constant is dropped from both lists.
        val positiveComments = data.votes?.filter {
            it.state == ServiceQualityAssessmentConstants.INCIDENT_LIKE
        }?.map { CommentUi(it.id, it.voteComment, it.state) }

        val negativeComments = data.votes?.filter {
            it.state == ServiceQualityAssessmentConstants.INCIDENT_DISLIKE
        }?.map { CommentUi(it.id, it.voteComment, it.state) }

        // incidentId and resolved are stringified with toString(), while state falls back to
        // String.empty(). regDepartment is not passed, so it takes its null default, and expanded
        // stays false.
        val item = SingleIncidentUi(
            id = data.incidentId.toString(),
            date = data.regDate,
            type = data.incidentType,
            resolved = data.resolved.toString(),
            state = data.voteState ?: String.empty(),
            typeId = data.incidentTypeId,
            positiveSuggestedComments = positiveComments ?: emptyList(),
            negativeSuggestedComments = negativeComments ?: emptyList(),
            tips = data.needTip,
            executorUserId = data.executorUserId,
            executorPhone = data.executorPhone
        )
        return item
    }
}
