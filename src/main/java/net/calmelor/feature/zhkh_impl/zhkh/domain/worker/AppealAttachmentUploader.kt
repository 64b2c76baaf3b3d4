/*
 * Starts upload or removal work for an appeal's attachments and reports the outcome through two
 * LiveData streams. Each call first posts an empty list, then enqueues a one-time request that
 * carries the ids and attachments as input data, and watches that request's WorkInfo. When the
 * work succeeds, the attachments decoded from its output are posted, and after a fixed delay the
 * stream returns to null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import net.calmelor.feature.zhkh_api.data.AppealAttachment

class AppealAttachmentUploader(

    private val context: Context,
) {

    private val dataProvider = AppealAttachmentUploadDataProvider()

    /**
     * Null when idle, the empty list while work is pending, and after success the attachments read
     * back from the worker's output; if that output decodes to null, null is posted.
     */
    private val _sentAttachments = MutableLiveData<List<AppealAttachment>?>(null)
    val sentAttachments: LiveData<List<AppealAttachment>?> = _sentAttachments

    private val _removedAttachments = MutableLiveData<List<AppealAttachment>?>(null)
    val removedAttachments: LiveData<List<AppealAttachment>?> = _removedAttachments

    internal fun upload(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>) {

        _sentAttachments.postValue(listOf())

        val data = dataProvider.createData(appealId, incidentId, attachments)

        val uploadRequest = OneTimeWorkRequest.Builder(AppealAttachmentUploadWorker::class.java)
            .setInputData(data)
            .build()

        createWorkManager(uploadRequest) { resultData ->
            _sentAttachments.postValue(resultData?.attachments)
            clearAttachmentObserver(_sentAttachments)
        }
    }

    internal fun remove(appealId: Long, incidentId: Long, attachments: List<AppealAttachment>) {

        _removedAttachments.postValue(listOf())

        val data = dataProvider.createData(appealId, incidentId, attachments)

        val uploadRequest = OneTimeWorkRequest.Builder(AppealAttachmentRemoveWorker::class.java)
            .setInputData(data)
            .build()

        createWorkManager(uploadRequest) { resultData ->
            _removedAttachments.postValue(resultData?.attachments)
            clearAttachmentObserver(_removedAttachments)
        }
    }

    private fun createWorkManager(
        workRequest: OneTimeWorkRequest,
        observeDelegate: (AppealAttachmentsWorkerData?) -> Unit,
    ) {

        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(workRequest)

        // observeForever is a LiveData call that must run on the main thread, so upload and remove
        // have to be called there; the observer has no lifecycle owner and stays registered until
        // the work reaches a finished state.
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
        workInfoLiveData.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(info: WorkInfo?) {

                if ((null != info) && info.state.isFinished) {
                    workInfoLiveData.removeObserver(this)
                }

                // Failed or cancelled work only detaches the observer and posts nothing, so the
                // stream keeps the empty list set when the call began.
                if ((null != info) && (info.state == WorkInfo.State.SUCCEEDED)) {

                    observeDelegate(dataProvider.getData(info.outputData))
                }
            }
        })
    }

    /**
     * Reset value to null after some delay.
     * @return `true` - if posted with success, `false` - otherwise
     */
    private fun clearAttachmentObserver(liveData: MutableLiveData<List<AppealAttachment>?>): Boolean {

        return Handler(Looper.getMainLooper()).postDelayed(
            /* r = */ { liveData.postValue(null) },
            /* delayMillis = */ CLEAR_DELAY
        )
    }

    companion object {

        /**
         * Milliseconds between posting a result and resetting the stream to null.
         */
        private const val CLEAR_DELAY = 3000L
    }
}
