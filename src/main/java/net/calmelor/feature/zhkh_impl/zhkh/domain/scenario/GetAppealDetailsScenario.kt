/*
 * Contract for reading an appeal's details: a one-shot suspend fetch of the appeal, plus Flows of
 * its comments, rating and status.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealDetails
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common.models.Result

interface GetAppealDetailsScenario {

    suspend fun getAppeal(appealId: Long): Result<AppealDetails>?

    fun getComments(appealId: Long): Flow<List<AppealComment>>

    /**
     * The emitted rating may be null.
     */
    fun getAppealRating(appealId: Long): Flow<Int?>

    fun getAppealType(appealId: Long): Flow<AppealStatus>

}
