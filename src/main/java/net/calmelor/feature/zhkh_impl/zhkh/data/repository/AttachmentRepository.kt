/*
 * Declares attachment handling for appeals. Posting and removing are non-suspending calls paired
 * with two LiveData lists. Stored attachments are read as a Flow, and loadAttachments refreshes
 * them.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.AppealAttachment

interface AttachmentRepository {

    val sentAttachments: LiveData<List<AppealAttachment>?>

    val removedAttachments: LiveData<List<AppealAttachment>?>

    fun postAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>)

    fun removeAttachments(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>)

    fun getAppealAttachments(appealId: Long): Flow<List<AppealAttachment>>

    suspend fun loadAttachments(appealId: Long)
}
