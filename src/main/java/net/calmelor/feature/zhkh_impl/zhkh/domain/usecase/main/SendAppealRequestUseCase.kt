/*
 * Declares the contract for sending an appeal request, taking the request DTO and yielding a
 * Result with the response DTO.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.library.core_common.models.Result

interface SendAppealRequestUseCase {

    suspend operator fun invoke(appealRequest: AppealWantRequest) : Result<AppealWantResponse>

}
