/*
 * Fetches a single garbage appeal by forwarding its id to the repository and returning that Result
 * unchanged. Failure and NoInternet reach the caller exactly as the repository produced them.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAppealUseCase
import net.calmelor.library.core_common.models.Result

class GetGarbageAppealUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : GetGarbageAppealUseCase {
    override suspend operator fun invoke(appealId: Long): Result<GarbageAppeal> =
        garbageAppealRepository.getGarbageAppeal(appealId)
}
