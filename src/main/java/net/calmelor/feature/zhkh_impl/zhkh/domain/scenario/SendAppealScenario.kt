/*
 * Operations the appeal-creation and editing flow needs. It covers company and access lookups by
 * id, categories, the user agreement, sending the appeal, and managing its attachments.
 * Attachments are exposed as a Flow keyed by appeal id, so they can be observed as they change.
 * Uploading and removing attachments are plain functions, not suspend ones.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.library.core_common.models.Result

interface SendAppealScenario {
    suspend fun getCompany(id: Long): Result<AppealCompany>
    fun getAttachments(appealId: Long): Flow<List<AppealAttachment>>
    /**
     * Elements of the list may be null, so callers have to filter or handle them.
     */
    suspend fun getCategories(): List<Category?>
    suspend fun getAppealAccess(buildingId: Long): Result<AppealAccess>
    /**
     * appealId defaults to null, so callers can leave it out.
     */
    suspend fun sendAppeal(appealRequest: AppealRequest, appealId: Long? = null): Result<AppealResponse>
    fun sendAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>)
    /**
     * Reports whether sending succeeded, along with the attachment count, an address-change flag
     * and an appeal id that may be null.
     */
    fun sendChangingAppealAnalytics(
        isAppealSent: Boolean,
        attachmentCount: Int,
        isChangingAddress: Boolean,
        appealId: Long?,
    )

    suspend fun getAppealAgreement(): Result<AppealAgreement>
    /**
     * Mirrors sendAttachments and takes the same appeal, incident and list arguments.
     */
    fun removeAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>)

}
