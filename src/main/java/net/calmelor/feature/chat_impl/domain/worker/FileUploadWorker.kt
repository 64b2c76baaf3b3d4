/*
 * Background job that uploads every chat attachment listed in its input data and reports the
 * outcome. doWork decodes the input through ChatUploadDataProvider, then runs upload on the IO
 * dispatcher for each attachment in turn and publishes progress after each one. Finally it writes
 * the updated attachments back into the output data. upload changes the passed attachment in
 * place, setting its url, name and state. Any exception during an upload becomes ERROR_UPLOAD on
 * that attachment instead of failing the whole worker.
 */
package net.calmelor.feature.chat_impl.domain.worker

import android.content.Context
import android.webkit.MimeTypeMap

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.domain.chat.utils.ChatUploadDataProvider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

class FileUploadWorker
@AssistedInject
constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val apiService: ChatStorageApiService
) : CoroutineWorker(context, params) {

    private val dataProvider = ChatUploadDataProvider()

    private fun getMimeType(file: File): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    }

    private suspend fun upload(attachment: Attachment): Attachment {
        return withContext(Dispatchers.IO) {
            try {
                // fullFilename is read as a local path. The part is named "file", and its content
                // type comes from the file extension; when the extension is unknown, no content
                // type is set.
                val file = File(attachment.fullFilename)
                val fileName = file.name
                val mimeType = getMimeType(file)
                val part = MultipartBody.Part.createFormData(
                    name = FORM_DATA_NAME,
                    filename = fileName,
                    body = file.asRequestBody(mimeType?.toMediaTypeOrNull())
                )
                val uploadedFile = apiService.uploadFile(part)
                attachment.url = uploadedFile.link
                attachment.fileName = uploadedFile.name
                attachment.state = Attachment.State.UPLOADED
                attachment
            } catch (e: Exception) {
                Timber.w(e, "Error on uploading file")
                attachment.state = Attachment.State.ERROR_UPLOAD
                attachment
            }
        }
    }

    override suspend fun doWork(): Result {
        val input = dataProvider.getInputData(inputData)
        // Input that cannot be decoded fails the worker with no output data.
        input ?: return Result.failure()

        val outAttachemnts = mutableListOf<Attachment>()
        // With no attachments, the input is returned unchanged as a success, so an empty list does
        // not count as a failure.
        if (input.attachments.isEmpty()) {
            return Result.success(dataProvider.createOutputData(input))
        }

        for (attachment in input.attachments) {
            val uploaded = upload(attachment)
            outAttachemnts.add(uploaded)
            val progressData = dataProvider.createProgressData(uploaded)
            // Progress carries only the attachment just processed, not the whole list.
            setProgress(progressData)
        }
        // The run succeeds if at least one attachment reached UPLOADED. For example, if two of
        // three uploads fail, the result is still success, and the two failed attachments are
        // marked ERROR_UPLOAD in the output.
        var hasUploaded = false
        for (attachment in outAttachemnts) {
            if (attachment.state == Attachment.State.UPLOADED) {
                hasUploaded = true
            }
        }
        input.attachments = outAttachemnts
        val data = dataProvider.createOutputData(input)
        return if (!hasUploaded) {
            Result.failure(data)
        } else {
            Result.success(data)
        }
    }

    @AssistedFactory
    interface Factory : WorkerMaker<FileUploadWorker>

    companion object {
        private const val FORM_DATA_NAME = "file"
    }

}
