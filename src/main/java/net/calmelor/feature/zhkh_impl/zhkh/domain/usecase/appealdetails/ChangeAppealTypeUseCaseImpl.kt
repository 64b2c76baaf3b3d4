/*
 * Asks the appeal repository to change an appeal's type and reduces the repository Result to a
 * two-valued status: SUCCESS on success, and ERROR on failure or on no connection.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusChangingResult
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository
import net.calmelor.library.core_common.models.Result

class ChangeAppealTypeUseCaseImpl @Inject constructor(
	private val appealsRepository: AppealRepository
) : ChangeAppealTypeUseCase {

	override suspend fun invoke(
		appealId: Long,
		appealTypeId: Long,
		comment: String?
	): AppealStatusChangingResult? {
		return when(val appealTypeChanging = appealsRepository.changeAppealType(
			appealId = appealId,
			appealTypeId = appealTypeId,
			comment = comment
		)) {
			is Result.Success -> {
				appealTypeChanging.value
				AppealStatusChangingResult.SUCCESS
			}
			is Result.Failure -> {
				appealTypeChanging.errorMessage
				AppealStatusChangingResult.ERROR
			}
			is Result.NoInternet -> {
				// A lost connection is reported the same way as a server failure, so callers
				// cannot tell them apart, and every branch returns a non-null value.
				AppealStatusChangingResult.ERROR
			}
		}
	}
}
