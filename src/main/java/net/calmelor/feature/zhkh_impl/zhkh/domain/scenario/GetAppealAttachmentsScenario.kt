/*
 * Contract for reading an appeal's attachments as a Flow, triggering their load, and observing
 * sent and removed attachments through LiveData.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.scenario

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_api.data.AppealAttachment

interface GetAppealAttachmentsScenario {
    suspend fun getAttachments(appealId: Long): Flow<List<AppealAttachment>>
    suspend fun loadAttachments(appealId: Long)
    suspend fun checkSentAttachments(): LiveData<List<AppealAttachment>?>
    suspend fun checkRemovedAttachments(): LiveData<List<AppealAttachment>?>
}
