/*
 * Turns a FaceIdAttachment into a multipart add-person request. The attachment url is read as a
 * local file and sent as the photo part, with a content type guessed from its extension, and the
 * user name is sent as a plain-text part.
 */
package net.calmelor.feature.face_id_impl.domain.network

import android.webkit.MimeTypeMap

import com.calmelor.api.result.ApiResult

import java.io.File
import java.net.URI

import javax.inject.Inject

import net.calmelor.feature.face_id_impl.data.api.FaceIdAttachment
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.domain.workers.FileLoader

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileLoaderImpl @Inject constructor(
    private val faceIdApiService: FaceIdApiService
) : FileLoader {

    override suspend fun addFaceId(attachment: FaceIdAttachment): ApiResult<FaceIdResult> {
        val file = File(URI(attachment.url).path)
        val fileTitle = file.name
        val mimeType = getMimeType(file)
        // An unknown extension gives a null type, and the file part is then sent without a
        // Content-Type.
        val mediaTypeString = mimeType?.let { it.toMediaTypeOrNull() }

        val part = MultipartBody.Part.createFormData(
            name = FORM_DATA_PHOTO_NAME,
            filename = fileTitle,
            body = file.asRequestBody(mediaTypeString)
        )
        val body = attachment.userName.toRequestBody("text/plain".toMediaTypeOrNull())
        return faceIdApiService.addFaceId(name = body, photo = part)
    }

    private fun getMimeType(file: File): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    }

    companion object {
        private const val FORM_DATA_PHOTO_NAME = "photo"
    }

}
