/*
 * Declares the appeal data contract used by the feature. Most operations are one-shot suspend
 * calls that return a Result wrapper around a request or response type. Two of them, the status of
 * one appeal and its comments, are instead exposed as Flow streams that callers collect over time.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.library.core_common.models.Result

interface AppealRepository {
    suspend fun getAppeals(): Result<List<Appeal>>

    /**
     * Returns a Flow rather than a Result, so a caller collects it and may receive several
     * statuses, and the type carries no failure value.
     */
    fun getAppealType(appealId: Long): Flow<AppealStatus>

    suspend fun getCategories(): Result<List<Category>>

    suspend fun sendAppeal(appealRequest: AppealRequest): Result<AppealResponse>

    /**
     * Takes the same request and response types as sendAppeal, plus the id of the appeal to
     * change.
     */
    suspend fun editAppeal(appealId: Long, appealRequest: AppealRequest): Result<AppealResponse>

    suspend fun getAccess(buildingId: Long): Result<AppealAccess>

    suspend fun getCompany(id: Long): Result<AppealCompany>

    /**
     * The element type comes from the database model package, unlike the dto types used by the
     * Result-returning calls.
     */
    fun getAppealComments(appealId: Long): Flow<List<AppealComment>>

    suspend fun getAppeal(appealId: Long): Result<AppealInfo>

    suspend fun sendComment(request: AppealCommentRequest): Result<AppealCommentSentResult>

    /**
     * The comment parameter is nullable, so a status change can be requested without any text.
     */
    suspend fun changeAppealType(
        appealId: Long,
        appealTypeId: Long,
        comment: String?
    ): Result<AppealStatusResponse>

    suspend fun getAppealAgreement(): Result<AppealAgreement>

    suspend fun sendRequest(appealRequest: AppealWantRequest): Result<AppealWantResponse>
}
