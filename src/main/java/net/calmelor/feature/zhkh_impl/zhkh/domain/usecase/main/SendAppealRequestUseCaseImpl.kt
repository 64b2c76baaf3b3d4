/*
 * Sends an appeal request through the appeal repository and returns whatever Result it produces.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

internal class SendAppealRequestUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository
) : SendAppealRequestUseCase {

    /**
     * Lacks the operator modifier but overrides an operator invoke, so it stays an operator and
     * callers can still use call syntax; the request goes through with no checks here.
     */
    override suspend fun invoke(appealRequest: AppealWantRequest): Result<AppealWantResponse> {
        return appealsRepository.sendRequest(appealRequest)
    }

}
