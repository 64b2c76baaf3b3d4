/*
 * Starts a background file upload for a message with attachments. The message is serialized into
 * WorkManager input data, a one-time FileUploadWorker request is enqueued, and LiveData is
 * returned that follows that request's WorkInfo.
 */
package net.calmelor.feature.chat_impl.domain.chat.utils

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.worker.FileUploadWorker

class ChatFileUploader(private val context: Context) {

    private val dataProvider = ChatUploadDataProvider()

    internal fun upload(
        messageWithAttachments: MessageWithAttachments
    ): LiveData<WorkInfo?> {
        val data = dataProvider.createInputData(messageWithAttachments)
        val request = OneTimeWorkRequestBuilder<FileUploadWorker>()
            .setInputData(data)
            .build()

        val workManager = WorkManager.getInstance(context)
            .apply {
                enqueue(request)
            }

        // The LiveData is bound to this request's id, so callers can observe its state and output
        // data.
        return workManager.getWorkInfoByIdLiveData(request.id)
    }
}
