/*
 * Declares a suspending, callable contract that fetches the appeal agreement, wrapped in Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.library.core_common.models.Result

interface GetGarbageAgreementUseCase {
    suspend operator fun invoke(): Result<AppealAgreement>
}
