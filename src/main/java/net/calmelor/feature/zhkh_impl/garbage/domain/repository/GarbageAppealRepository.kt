/*
 * Declares the data-access contract for garbage appeals: suspend calls that wrap lists, single
 * appeals, map-area appeals, the agreement, status changes and sent comments in Result. Comments
 * take two routes: a suspend call that takes an appeal id, and a comment list exposed as a
 * MutableStateFlow that any holder can both read and write.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common.models.Result

interface GarbageAppealRepository {
    suspend fun getGarbageAppeals(): Result<List<Appeal>>
    suspend fun getGarbageAppealGeo(): Result<List<Appeal>>
    suspend fun getGarbageAppeal(id: Long): Result<GarbageAppeal>
    suspend fun getGarbageAllAppealsGeo(spn: Double, centerLatitude: Double, centerLongitude: Double): Result<List<GarbageAppealGeo>>
    suspend fun getGarbageAgreement() : Result<AppealAgreement>
    suspend fun changeStatusGarbageAppeal(id: Long, statusId: Int, comment: String?): Result<AppealStatusResponse>
    suspend fun sendGarbageComments(id: Long, comment: String): Result<AppealCommentSentResult>
    /**
     * Returns no value, so the comment list is reachable through this interface only via
     * garbageAppealListComments below.
     */
    suspend fun getGarbageComments(id: Long)
    val garbageAppealListComments: MutableStateFlow<List<AppealComment>?>
}
