/*
 * Submits a vote on an incident by putting the state, comment text and comment id into a
 * VoteRequest and sending it through the repository, then returns the repository's Result as it
 * is.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_impl.data.dto.VoteRequest
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.VoteIncidentsUseCase
import net.calmelor.library.core_common.models.Result

class VoteIncidentsUseCaseImpl @Inject constructor(private val techSupportRepository: ServiceQualityAssessmentRepository) :
        VoteIncidentsUseCase {

    /**
     * VoteRequest takes the comment text before the comment id, the reverse of this method's
     * parameter order, so keep the two orders matched when changing either one.
     */
    override suspend operator fun invoke(incidentId: String,
                                         state: Int,
                                         commentId: Int?,
                                         commentText: String?): Result<Unit> =
            techSupportRepository.voteIncident(incidentId, VoteRequest(state, commentText, commentId))
}
