/*
 * Fetches the appeal agreement by passing the call straight to the repository. Its Result,
 * including the Failure and NoInternet cases, is returned unchanged, with no mapping here.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageAgreementUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.library.core_common.models.Result

class GetGarbageAgreementUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : GetGarbageAgreementUseCase {

    override suspend fun invoke(): Result<AppealAgreement> = garbageAppealRepository.getGarbageAgreement()
}
