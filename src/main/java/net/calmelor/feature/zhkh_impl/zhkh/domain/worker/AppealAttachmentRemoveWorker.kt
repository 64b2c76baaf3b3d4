/*
 * Deletes an appeal's attachments as a background WorkManager job. It reads the appeal id,
 * incident id and attachment list from its input data, deletes each attachment through the file
 * loader on the IO dispatcher, then returns the same three values as its output data. Context and
 * parameters come from WorkManager at run time, while the loader is injected.
 */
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
 * Воркер удаляющий файлы для обращений
 */
class AppealAttachmentRemoveWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val fileLoader: FileLoader
) : CoroutineWorker(context, params) {

    private val dataProvider = AppealAttachmentUploadDataProvider()

    override suspend fun doWork(): Result {
        return coroutineScope {
            val data = dataProvider.getData(inputData)
            // Missing or unparseable input fails the job before any file is touched.
            if (data == null) {
                return@coroutineScope Result.failure()
            }

            // A null list skips deletion, and each ApiResult is discarded, so a failed delete does
            // not fail the job.
            data.attachments?.forEach {
                remove(it)
            }

            data.run {
                Result.success(dataProvider.createData(appealId, incidentId, attachments))
            }
        }
    }

    private suspend fun remove(attachment: AppealAttachment): ApiResult<Unit> {
        return withContext(Dispatchers.IO) {
            fileLoader.deleteAttachment(attachment)
        }
    }

    /**
     * Lets the WorkerMaker build this worker with the runtime context and parameters.
     */
    @AssistedFactory
    interface Factory : WorkerMaker<AppealAttachmentRemoveWorker>
}
