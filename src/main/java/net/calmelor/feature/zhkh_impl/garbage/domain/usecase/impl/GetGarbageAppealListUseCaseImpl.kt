/*
 * Fetches appeals from the repository and maps a successful payload to GarbageAppealUI through
 * GarbageAppealCreator. Failure and NoInternet pass through as the same outcomes.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealCreator
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealListUseCase
import net.calmelor.library.core_common.models.Result

class GetGarbageAppealListUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository,
    private val garbageAppealCreator: GarbageAppealCreator
) : GetGarbageAppealListUseCase {
    /**
     * Failure is rebuilt with only its errorMessage, and NoInternet is returned as is. On success,
     * a null from create becomes an empty list, so Success never carries null; this means "no
     * appeals" and "nothing created" look the same to the caller.
     */
    override suspend operator fun invoke(): Result<List<GarbageAppealUI>> =
        when (val result = garbageAppealRepository.getGarbageAppeals()) {
            is Result.Failure -> Result.Failure(result.errorMessage)
            Result.NoInternet -> Result.NoInternet
            is Result.Success -> Result.Success(garbageAppealCreator.create(result.value).orEmpty())
        }
}
