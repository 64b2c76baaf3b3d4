/*
 * Passes the appeal id to the repository's getAppealComments and returns its Flow without any
 * mapping or filtering, so what each emission holds and when it arrives are set entirely by the
 * repository.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.AppealRepository

class GetAppealCommentsUseCaseImpl @Inject constructor(
    private val appealsRepository: AppealRepository
) : GetAppealCommentsUseCase {

    override operator fun invoke(appealId: Long): Flow<List<AppealComment>> {
        return appealsRepository.getAppealComments(appealId)
    }
}
