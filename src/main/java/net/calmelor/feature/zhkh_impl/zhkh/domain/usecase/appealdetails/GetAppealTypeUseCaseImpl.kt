/*
 * Passes the appeal id to the repository's getAppealType and returns its Flow untouched, so the
 * values emitted are AppealStatus entries exactly as the repository produces them.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository

class GetAppealTypeUseCaseImpl @Inject constructor(
	private val appealsRepository: AppealRepository
) : GetAppealTypeUseCase {

	override operator fun invoke(appealId: Long): Flow<AppealStatus> {
		return appealsRepository.getAppealType(appealId)
	}
}
