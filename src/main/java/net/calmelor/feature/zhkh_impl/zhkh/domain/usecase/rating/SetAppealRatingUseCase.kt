/*
 * Declares the contract for submitting an appeal rating, yielding a Result with a String on
 * success.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.library.core_common.models.Result

interface SetAppealRatingUseCase {
    suspend operator fun invoke(incidentRequest: IncidentRequest) : Result<String>
}
