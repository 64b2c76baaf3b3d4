/*
 * Checks appeal access for a building by passing its id to the appeal repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

internal class GetAppealAccessUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository
) : GetAppealAccessUseCase {

    override suspend operator fun invoke(buildingId: Long) : Result<AppealAccess>{
        // The id gets no checks here, and the repository's Result is returned as is.
        return appealsRepository.getAccess(buildingId)
    }

}
