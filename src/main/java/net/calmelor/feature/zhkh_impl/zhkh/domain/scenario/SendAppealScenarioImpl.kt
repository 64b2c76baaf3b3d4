/*
 * Coordinates the adding and editing of appeals. Most methods pass straight through to one use
 * case, while sendAppeal picks between editing and creating and marks the response with the
 * matching AppealState. The only mutable state is initAttachments: getAttachments overwrites it
 * with each list it emits, and sendAttachments and removeAttachments compare the caller's list
 * against it by id. Until getAttachments has emitted, initAttachments is empty, so every
 * attachment would be sent and none removed.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.EditAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetAppealAgreementUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCategoriesUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.GetCompanyUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendAppealUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealadding.SendChangingAppealAnalyticsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.DeleteAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.SendAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.main.GetAppealAccessUseCase
import net.calmelor.library.core_common.models.Result

class SendAppealScenarioImpl @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getCompanyUseCase: GetCompanyUseCase,
    private val getAppealAgreementUseCase: GetAppealAgreementUseCase,
    private val getAppealAccessUseCase: GetAppealAccessUseCase,
    private val sendAppealUseCase: SendAppealUseCase,
    private val sendAttachmentsUseCase: SendAttachmentsUseCase,
    private val editAppealUseCase: EditAppealUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val loadAttachmentsUseCase: LoadAttachmentsUseCase,
    private val sendChangingAppealAnalyticsUseCase: SendChangingAppealAnalyticsUseCase
) : SendAppealScenario {

    /**
     * Snapshot of the attachments last emitted by getAttachments, taken as the baseline for the
     * attachment diffs.
     */
    private var initAttachments: List<AppealAttachment> = listOf()

    override suspend fun getCategories(): List<Category?> {
        return getCategoriesUseCase()
    }

    override suspend fun getCompany(id: Long): Result<AppealCompany> {
        return getCompanyUseCase(id)
    }

    override suspend fun getAppealAgreement(): Result<AppealAgreement> {
        return getAppealAgreementUseCase()
    }

    override suspend fun getAppealAccess(buildingId: Long): Result<AppealAccess> {
        return getAppealAccessUseCase(buildingId)
    }

    override suspend fun sendAppeal(appealRequest: AppealRequest, appealId: Long?): Result<AppealResponse> {
        // An existing appeal is edited; otherwise a new one is created
        appealId?.let { id ->
            val editResult = editAppealUseCase(id, appealRequest)
            if (editResult is Result.Success) {
                // The state is written onto the response object itself, so callers can tell an
                // edit from a creation. A null value is left untouched.
                editResult.value?.appealState = AppealState.CHANGE
            }
            // If the edit use case returns null, the same request is sent as a new appeal. A
            // non-null Failure is returned as is, with no fallback to creation.
            if (editResult != null) {
                return editResult
            }
        }

        val sendResult = sendAppealUseCase(appealRequest)
        if (sendResult is Result.Success) {
            // Only a successful creation is tagged CREATE. A failure passes through unchanged.
            sendResult.value?.appealState = AppealState.CREATE
        }
        return sendResult
    }

    override fun sendAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>) {
        // Only attachments that were not loaded with the appeal are sent
        val attachmentToSend = attachments.filter { attachment ->
            initAttachments.none { it.id == attachment.id }
        }
        // Ids are the only thing compared. With snapshot ids 1 and 2 and a list holding 2 and 3,
        // only 3 is sent. An attachment with a known id but changed content is not sent again, and
        // an empty list is still passed on.
        sendAttachmentsUseCase(appealId, incidentId, attachmentToSend)
    }

    override fun removeAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>) {
        // Loaded attachments missing from the current list are deleted
        val attachmentToRemove = initAttachments.filter { initAttachment ->
            attachments.none { it.id == initAttachment.id }
        }
        // With the same example, snapshot ids 1 and 2 against a list holding 2 and 3, only
        // attachment 1 is deleted.
        deleteAttachmentsUseCase(appealId, incidentId, attachmentToRemove)
    }

    override fun getAttachments(appealId: Long): Flow<List<AppealAttachment>> = flow {
        // The load use case is called before collection of the stored attachments starts.
        loadAttachmentsUseCase(appealId)
        getAttachmentsUseCase(appealId).collect {
            emit(it)
            // The snapshot is set only after emit returns, and emit runs the collector first. So
            // if the collector runs a diff for that same emission, the diff still sees the
            // previous snapshot.
            initAttachments = it
        }
    }

    override fun sendChangingAppealAnalytics(
        isAppealSent: Boolean,
        attachmentCount: Int,
        isChangingAddress: Boolean,
        appealId: Long?
    ) {
        sendChangingAppealAnalyticsUseCase(isAppealSent, attachmentCount, isChangingAddress, appealId)
    }
}
