/*
 * Declares a suspending use case with no parameters that returns the list of incidents wrapped in
 * a Result.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases

import net.calmelor.feature.service_quality_assessment_impl.data.dto.Incident
import net.calmelor.library.core_common.models.Result

interface GetIncidentsUseCase {
    suspend operator fun invoke(): Result<List<Incident>>
}
