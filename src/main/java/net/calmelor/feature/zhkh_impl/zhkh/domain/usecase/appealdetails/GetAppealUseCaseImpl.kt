/*
 * Loads an appeal from the repository and, on success, maps it into AppealDetails using the
 * current session's user id. A failure is rewrapped with the same error message. A lost connection
 * yields null instead of a Result, so this method has three distinct outcomes.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealInfoToDetailsMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetAppealUseCaseImpl @Inject constructor(
	private val appealsRepository: AppealRepository,
	private val userSessionFeatureApi: UserSessionFeatureApi,
	private val appealInfoToDetailsMapper: AppealInfoToDetailsMapper
) : GetAppealUseCase {

	override suspend fun invoke(appealId: Long): Result<AppealDetails>? {
		// Callers must read null as the no-connection case, which is separate from Result.Failure.
		return when(val result = appealsRepository.getAppeal(appealId)) {
			is Result.Success -> onSuccessGettingAppeal(result.value)
			is Result.Failure -> Result.Failure(result.errorMessage)
			is Result.NoInternet -> null
		}
	}

	private fun onSuccessGettingAppeal(appeal: AppealInfo): Result.Success<AppealDetails> {
		val userSession = userSessionFeatureApi.userSessionInfo()
		// When the session has no user, userId is null and is passed to the mapper unchanged.
		val userId = userSession.user?.userId

		val details = appealInfoToDetailsMapper.map(
			appealInfo = appeal,
			userId = userId
		)
		return Result.Success(details)
	}
}
