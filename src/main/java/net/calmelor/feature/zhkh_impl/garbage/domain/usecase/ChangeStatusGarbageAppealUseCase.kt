/*
 * Declares a suspending, callable contract that changes an appeal's status by id and status id,
 * with an optional comment.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult

interface ChangeStatusGarbageAppealUseCase {
    suspend operator fun invoke(id: Long, statusId: Int, comment: String?): AppealStatusChangingResult
}
