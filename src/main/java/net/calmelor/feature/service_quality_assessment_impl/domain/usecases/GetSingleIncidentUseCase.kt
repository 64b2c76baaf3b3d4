/*
 * Declares a use case whose input type is Unit, so it takes no real input, and which returns a
 * Result holding one SingleIncident.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases

import net.calmelor.common.domain.UseCase
import net.calmelor.feature.service_quality_assessment_impl.data.dto.SingleIncident
import net.calmelor.library.core_common.models.Result

interface GetSingleIncidentUseCase : UseCase<Unit, Result<SingleIncident>>
