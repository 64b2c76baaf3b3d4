/*
 * Loads the appeal agreement by delegating straight to AppealRepository, passing its Result back
 * unchanged, NoInternet included.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import javax.inject.Inject
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository

class GetAppealAgreementUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository
) : GetAppealAgreementUseCase {
    override suspend fun invoke() = appealsRepository.getAppealAgreement()
}
