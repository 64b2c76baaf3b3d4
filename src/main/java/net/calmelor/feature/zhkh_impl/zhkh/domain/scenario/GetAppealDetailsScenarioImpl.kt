/*
 * Implements the details contract by forwarding every call to a matching use case with the same
 * appeal id and returning its value unchanged.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealTypeUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.GetAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating.GetAppealRatingUseCase
import net.calmelor.library.core_common.models.Result

class GetAppealDetailsScenarioImpl @Inject constructor(
    private val getAppealUseCase: GetAppealUseCase,
    private val getCommentsUseCase: GetAppealCommentsUseCase,
    private val getAppealRatingUseCase: GetAppealRatingUseCase,
    private val getAppealTypeUseCase: GetAppealTypeUseCase
) : GetAppealDetailsScenario {

    /**
     * Only this fetch suspends; the Result, and its possible null, come straight from the use
     * case.
     */
    override suspend fun getAppeal(appealId: Long): Result<AppealDetails>? {
        return getAppealUseCase(appealId)
    }

    /**
     * The Flow getters are plain functions, so they may be called outside a coroutine; only
     * collecting the returned Flow needs one.
     */
    override fun getComments(appealId: Long): Flow<List<AppealComment>> {
        return getCommentsUseCase(appealId)
    }

    /**
     * The nullable Int rating is passed through exactly as the use case emits it.
     */
    override fun getAppealRating(appealId: Long): Flow<Int?> {
        return getAppealRatingUseCase(appealId)
    }

    override fun getAppealType(appealId: Long): Flow<AppealStatus> {
        return getAppealTypeUseCase(appealId)
    }
}
