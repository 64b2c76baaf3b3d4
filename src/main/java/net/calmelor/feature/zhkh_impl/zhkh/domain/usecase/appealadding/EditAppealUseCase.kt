/*
 * Contract for updating an existing appeal, chosen by appealId, with new request data, returning
 * the response wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.library.core_common.models.Result

interface EditAppealUseCase {
    suspend operator fun invoke(
        appealId: Long,
        appealRequest: AppealRequest
    ): Result<AppealResponse>
}
