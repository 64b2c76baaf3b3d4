/*
 * Starts a background upload of ticket attachments. It packs the ticket id and file paths into
 * work input, enqueues a one-time TechSupportUploadFilesWorker request, and returns that request's
 * progress as LiveData.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import javax.inject.Inject

internal class TechSupportFilesUploader @Inject constructor(
    private val context: Context
) {

    internal fun upload(ticketId: Int, attachments: List<String>): LiveData<WorkInfo?> {
        val data = TechSupportUploadFilesDataProvider().createData(ticketId, attachments)

        val request = OneTimeWorkRequest.Builder(TechSupportUploadFilesWorker::class.java)
            .setInputData(data)
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        // Observers get status for this request id only. Nothing deduplicates requests, so two
        // calls for the same ticket enqueue two uploads.
        return workManager.getWorkInfoByIdLiveData(request.id)
    }
}
