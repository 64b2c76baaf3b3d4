/*
 * Implements the single-incident use case by passing the repository's Result through unchanged.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_impl.data.dto.SingleIncident
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetSingleIncidentUseCase
import net.calmelor.library.core_common.models.Result

class GetSingleIncidentUseCaseImpl @Inject constructor(
    private val repository: ServiceQualityAssessmentRepository
) : GetSingleIncidentUseCase {
    /**
     * The params argument is ignored, so passing null or Unit gives the same result.
     */
    override suspend fun invoke(params: Unit?): Result<SingleIncident> {
        return repository.getSingleIncident()
    }
}
