/*
 * Sends a comment on a garbage appeal through the repository and reduces its three result kinds to
 * success or failure. Blank input and a lost connection become localized failure messages.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.SendGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.library.core_common.models.Result

class SendGarbageCommentsUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository,
    private val resourceProvider: ResourceProvider.Extension
) : SendGarbageCommentsUseCase {
    override suspend fun invoke(id: Long, comment: String): Result<AppealCommentSentResult> {
        // Input made only of whitespace, such as three spaces, fails before any repository call.
        // Otherwise the untrimmed comment is sent.
        if (comment.trim().isEmpty()) {
            return Result.Failure(resourceProvider.string(R.string.appeal_empty_comment))
        }
        // The when covers Success, Failure and NoInternet, and NoInternet is mapped to Failure.
        // Callers therefore never receive NoInternet from this use case.
        return when (val result = garbageAppealRepository.sendGarbageComments(id, comment)) {
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.errorMessage)
            is Result.NoInternet -> Result.Failure(
                resourceProvider.string(
                    net.calmelor.android.library.core_common_ui.R.string.default_error_connection
                )
            )
        }
    }
}
