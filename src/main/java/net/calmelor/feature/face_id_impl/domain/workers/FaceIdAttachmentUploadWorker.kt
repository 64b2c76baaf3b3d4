/*
 * Background worker that uploads one face-id attachment. doWork reads the attachment from the
 * input Data, calls FileLoader.addFaceId on the IO dispatcher, and turns the ApiResult into a
 * success or failure Result carrying output Data. The hasError flag is shared by the failure
 * callback and the coroutine exception handler, and it decides which Result is returned.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.HttpException
import com.calmelor.di.core.worker.WorkerMaker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.calmelor.feature.face_id_impl.data.api.FaceIdAttachment
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import timber.log.Timber

class FaceIdAttachmentUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val fileLoader: FileLoader
) : CoroutineWorker(context, params) {

    /**
     * Set by the onFailure callback and by coroutineExceptionHandler. Once it is true, doWork
     * returns failure even when output data exists.
     */
    private var hasError: Boolean = false
    private val dataProvider = FaceIdAttachmentUploadDataProvider()

    private suspend fun addFaceId(attachment: FaceIdAttachment) = withContext(
        Dispatchers.IO + coroutineExceptionHandler
    ) {
        fileLoader.addFaceId(attachment)
    }

    override suspend fun doWork(): Result {
        val attachment = dataProvider.parseResultData(inputData)
        var outputData: Data? = null

        // On success, the result and message go into the output. On failure, the status code is
        // kept only when the error is an HttpException; otherwise the provider writes 500.
        uploadFaceId(attachment).handleApiResult(
            onSuccess = {
                outputData = dataProvider.getOutputData(it)
            },
            onFailure = {
                outputData = dataProvider.getErrorOutputData(it as? HttpException)
                hasError = true
                Timber.w(it, ERROR_MESSAGE)
            }
        )

        // If neither callback set outputData, the Result is returned without data, and its outcome
        // still follows hasError.
        return if (hasError) {
            outputData?.let { Result.failure(it) } ?: Result.failure()
        } else {
            outputData?.let { Result.success(it) } ?: Result.success()
        }
    }

    private suspend fun uploadFaceId(attachment: FaceIdAttachment): ApiResult<FaceIdResult> =
        addFaceId(attachment)

    /**
     * When invoked, it marks the run as failed and logs under the same message as the failure
     * callback.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            hasError = true
            Timber.w(throwable, ERROR_MESSAGE)
        }

    @AssistedFactory
    interface Factory : WorkerMaker<FaceIdAttachmentUploadWorker>

    private companion object {
        private const val ERROR_MESSAGE = "Error on uploading file"
    }
}
