/*
 * Declares a suspending, callable contract that sends a comment text for an appeal id and returns
 * the send result in Result.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.library.core_common.models.Result

interface SendGarbageCommentsUseCase {
    suspend operator fun invoke(id: Long, comment: String): Result<AppealCommentSentResult>
}
