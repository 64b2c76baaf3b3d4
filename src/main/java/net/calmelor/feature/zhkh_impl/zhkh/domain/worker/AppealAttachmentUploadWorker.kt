package net.calmelor.feature.zhkh_impl.zhkh.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calmelor.api.result.ApiResult
import com.calmelor.di.core.worker.WorkerMaker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * Uploads every attachment of one appeal, then, once every post is accepted, echoes the same
 * appeal, incident and attachments back as output data.
 */
internal open class AppealAttachmentUploadWorker
@AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val fileLoader: FileLoader,
) : CoroutineWorker(context, params) {

    private val dataProvider = AppealAttachmentUploadDataProvider()

    private suspend fun upload(
        appealId: Long,
        incidentId: Long,
        attachment: AppealAttachment,
    ): ApiResult<Void> {

        return withContext(Dispatchers.IO) {
            // Each network call runs on the IO dispatcher so the post never blocks the worker's
            // own dispatcher.
            fileLoader.postAttachment(appealId, incidentId, attachment)
        }
    }

    override suspend fun doWork(): Result {

        return coroutineScope {

            val data = dataProvider.getData(inputData)

            if (null != data) {

                var failed = false
                data.attachments.forEach {

                    // Attachments are posted one at a time, in list order; a post the server or
                    // network rejects has the work retried.
                    if (upload(data.appealId, data.incidentId, it) !is ApiResult.Success) failed = true
                }

                if (failed) Result.retry()
                else Result.success(dataProvider.createData(data.appealId, data.incidentId, data.attachments))
            } else {

                // Fails without retrying when the input data cannot be read back.
                Result.failure()
            }
        }
    }

    @AssistedFactory
    interface Factory : WorkerMaker<AppealAttachmentUploadWorker>
}
