/*
 * Delegates each attachment operation straight to its own use case, adding no logic beyond the
 * ordering in getAttachments.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import androidx.lifecycle.LiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckRemovedAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails.CheckSentAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.GetAttachmentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.attachment.LoadAttachmentsUseCase

class GetAppealAttachmentsScenarioImpl @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val loadAttachmentsUseCase: LoadAttachmentsUseCase,
    private val checkSentAttachmentsUseCase: CheckSentAttachmentsUseCase,
    private val checkRemovedAttachmentsUseCase: CheckRemovedAttachmentsUseCase
) : GetAppealAttachmentsScenario {

    /**
     * The load runs to completion before the flow is obtained, so the caller only receives the
     * flow after the load suspend call returns, and if loading throws, no flow is returned.
     * loadAttachments stays public so a caller can re-run the load without requesting a new flow.
     */
    override suspend fun getAttachments(appealId: Long): Flow<List<AppealAttachment>> {
        loadAttachments(appealId)
        return getAttachmentsUseCase(appealId)
    }

    override suspend fun loadAttachments(appealId: Long) {
        loadAttachmentsUseCase(appealId)
    }

    /**
     * Returns the use case's LiveData as is; the nullable list type passes through unchanged.
     */
    override suspend fun checkSentAttachments(): LiveData<List<AppealAttachment>?> {
        return checkSentAttachmentsUseCase()
    }

    override suspend fun checkRemovedAttachments(): LiveData<List<AppealAttachment>?> {
        return checkRemovedAttachmentsUseCase()
    }
}
