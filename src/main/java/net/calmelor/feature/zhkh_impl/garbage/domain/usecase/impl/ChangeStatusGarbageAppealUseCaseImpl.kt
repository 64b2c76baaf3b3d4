/*
 * Changes an appeal's status through the repository and reduces the repository's Result to a
 * two-valued AppealStatusChangingResult. Success becomes SUCCESS, while Failure and NoInternet
 * both become ERROR. Callers therefore cannot tell a server error from a missing connection, and
 * any error message is dropped.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.ChangeStatusGarbageAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.library.core_common.models.Result

class ChangeStatusGarbageAppealUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : ChangeStatusGarbageAppealUseCase {

    override suspend fun invoke(id: Long, statusId: Int, comment: String?): AppealStatusChangingResult =
        when (val result = garbageAppealRepository.changeStatusGarbageAppeal(id, statusId, comment)) {
            is Result.Failure -> AppealStatusChangingResult.ERROR
            // NoInternet is matched by value rather than by type, and because the when is
            // exhaustive, a new Result case would fail to compile here.
            Result.NoInternet -> AppealStatusChangingResult.ERROR
            is Result.Success -> AppealStatusChangingResult.SUCCESS
        }
}
