/*
 * Implements the incidents use case by handing the call straight to the repository and returning
 * its Result unchanged, including failure and no-internet outcomes.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_impl.data.dto.Incident
import net.calmelor.feature.service_quality_assessment_impl.data.repository.ServiceQualityAssessmentRepository
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetIncidentsUseCase
import net.calmelor.library.core_common.models.Result

class GetIncidentsUseCaseImpl @Inject constructor(private val repository: ServiceQualityAssessmentRepository) : GetIncidentsUseCase {

    /**
     * No mapping or filtering happens here, so each call goes to the repository.
     */
    override suspend operator fun invoke(): Result<List<Incident>> {
        return repository.getIncidents()
    }
}
