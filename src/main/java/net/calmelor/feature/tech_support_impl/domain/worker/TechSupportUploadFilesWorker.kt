/*
 * Uploads a ticket's attachments in the background. It reads the ticket id and paths from the
 * input Data, builds a multipart FilesUploadBody and passes it to FilesLoader. Unreadable input or
 * any response other than a Success with a non-null value ends the work as failed, and no path
 * returns retry. The assisted Factory lets WorkManager supply the context and params while
 * FilesLoader comes from the dependency graph.
 */
package net.calmelor.feature.tech_support_impl.domain.worker

import android.content.Context
import android.webkit.MimeTypeMap

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.coroutineScope

import net.calmelor.feature.tech_support_impl.data.dto.FilesUploadBody
import net.calmelor.feature.tech_support_impl.domain.worker.loader.FilesLoader

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import kotlin.io.extension

internal class TechSupportUploadFilesWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val filesLoader: FilesLoader
) : CoroutineWorker(context, params) {

    private val dataProvider: TechSupportUploadFilesDataProvider =
        TechSupportUploadFilesDataProvider()

    @AssistedFactory
    interface Factory : WorkerMaker<TechSupportUploadFilesWorker>

    override suspend fun doWork(): Result = coroutineScope {
        val data = dataProvider.getData(inputData) ?: return@coroutineScope Result.failure()
        val body = FilesUploadBody(
            ticketId = getTicketIdRequestBody(data.ticketId),
            files = getMultipartRequestBody(data.attachments)
        )

        val response = filesLoader(body)
        // The library Result is named in full because a bare Result here resolves to
        // ListenableWorker.Result.
        if (response is net.calmelor.library.core_common.models.Result.Success && response.value != null) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    /**
     * For example, ticket 42 is sent as the plain-text part "42".
     */
    private fun getTicketIdRequestBody(ticketId: Int): RequestBody =
        ticketId.toString().toRequestBody("text/plain".toMediaTypeOrNull())

    private fun getMultipartRequestBody(attachments: List<String>): List<MultipartBody.Part> =
        attachments
            .map(::File)
            .map {
                MultipartBody.Part.createFormData(
                    FORM_DATA_NAME,
                    it.name,
                    it.asRequestBody(getMimeType(it)?.toMediaTypeOrNull())
                )
            }

    /**
     * If MimeTypeMap does not know the extension, this returns null, and the part is then sent
     * without a media type.
     */
    private fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

    private companion object {
        const val FORM_DATA_NAME = "files[]"
    }
}
