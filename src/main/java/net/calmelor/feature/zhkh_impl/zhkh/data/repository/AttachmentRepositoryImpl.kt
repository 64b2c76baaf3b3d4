/*
 * Implements attachment handling by passing uploads, removals and their LiveData lists to
 * AppealAttachmentUploader, and by reading stored attachments from AppealAttachmentDao as a Flow.
 * loadAttachments fetches the appeal from ZhkhApiService on the IO dispatcher and replaces the
 * stored rows for that appeal. Collectors of getAppealAttachments therefore read the refreshed
 * data from the DAO rather than from a return value.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import androidx.lifecycle.LiveData
import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.feature.zhkh_impl.zhkh.domain.worker.AppealAttachmentUploader

class AttachmentRepositoryImpl @Inject constructor(
    private val zhkhService: ZhkhApiService,
    private val appealAttachmentUploader: AppealAttachmentUploader,
    private val appealAttachmentDao: AppealAttachmentDao
) : AttachmentRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Hands out the uploader's own LiveData instances, so observers of this repository see exactly
     * what the uploader posts.
     */
    override val sentAttachments: LiveData<List<AppealAttachment>?> = appealAttachmentUploader.sentAttachments

    override val removedAttachments: LiveData<List<AppealAttachment>?> = appealAttachmentUploader.removedAttachments

    override fun postAttachments(
        appealId: Long,
        incidentId: Long,
        attachments: List<AppealAttachment>
    ) = appealAttachmentUploader.upload(appealId, incidentId, attachments)

    override fun removeAttachments(
        appealId: Long,
        incidentId: Long,
        attachments: List<AppealAttachment>
    ) = appealAttachmentUploader.remove(appealId, incidentId, attachments)

    override fun getAppealAttachments(appealId: Long): Flow<List<AppealAttachment>> =
        appealAttachmentDao.getAttachments(appealId)

    /**
     * A failed request, a null response value or null incidents returns without touching the
     * stored attachments.
     */
    override suspend fun loadAttachments(appealId: Long) = withContext(ioDispatcher) {
        val response = zhkhService.getAppeal(appealId)
        if (response is ApiResult.Success) {
            val incidents = response.value?.incidents
            // Example: incidents holding 3 and 1 attachments leave 3 stored rows. An empty
            // incident list still reaches the refresh and leaves no rows, because the old rows are
            // deleted.
            if (incidents != null) {
                // Only the first incident's attachments are kept locally
                val attachments = if (incidents.isNotEmpty()) incidents[0].attachments else emptyList()
                refreshLocalAttachments(appealId, attachments)
            }
        }
    }

    private suspend fun refreshLocalAttachments(appealId: Long, attachments: List<AppealAttachment>) {
        // When called from loadAttachments this already runs on IO, and the withContext keeps the
        // helper on IO for any other caller.
        withContext(ioDispatcher) {
            // Deleting before inserting makes the stored set match the fetched list, dropping
            // attachments the server no longer returns.
            appealAttachmentDao.deleteAttachmentsForAppealId(appealId)
            for (attachment in attachments) {
                appealAttachmentDao.insertOrUpdateAttachment(appealId, attachment)
            }
        }
    }
}
