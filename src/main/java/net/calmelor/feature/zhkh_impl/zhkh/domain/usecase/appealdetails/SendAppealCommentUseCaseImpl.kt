/*
 * Checks a comment, builds a request from it with the session user's id, and sends it through the
 * appeal repository. Blank input is rejected locally with a localized message before the session
 * or the repository is touched. A lost connection becomes a Failure that carries the default
 * connection-error text, so callers only ever see Success or Failure.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentRequestBuilder
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class SendAppealCommentUseCaseImpl @Inject constructor(
	private val appealsRepository: AppealRepository,
	private val userSessionFeatureApi: UserSessionFeatureApi,
	private val resourceProvider: ResourceProvider.Extension,
	private val appealCommentRequestBuilder: AppealCommentRequestBuilder
) : SendAppealCommentUseCase {

	override suspend fun invoke(
		appealId: Long,
		comment: String
	): Result<AppealCommentSentResult> {

		// Whitespace-only text, such as three spaces, trims to an empty string and fails here.
		if(comment.trim().isEmpty()) {
			return Result.Failure(resourceProvider.string(R.string.appeal_empty_comment))
		}

		val userSession = userSessionFeatureApi.userSessionInfo()

		// The untrimmed comment is what gets sent, so any leading and trailing whitespace is kept
		// in the request.
		val commentRequest = appealCommentRequestBuilder.build(
			appealId = appealId,
			comment = comment,
			userId = userSession.userId
		)

		return when(val result = appealsRepository.sendComment(commentRequest)) {
			is Result.Success -> Result.Success(result.value)
			is Result.Failure -> Result.Failure(result.errorMessage)
			is Result.NoInternet -> Result.Failure(
				resourceProvider.string(net.calmelor.android.library.core_common_ui.R.string.default_error_connection)
			)
		}
	}

}
