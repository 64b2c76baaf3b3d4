/*
 * Contract for submitting a new appeal and receiving the repository's response as a Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.library.core_common.models.Result

interface SendAppealUseCase {
    suspend operator fun invoke(appealRequest: AppealRequest): Result<AppealResponse>
}
