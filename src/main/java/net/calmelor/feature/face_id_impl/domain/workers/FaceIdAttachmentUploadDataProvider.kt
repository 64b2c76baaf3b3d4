/*
 * Converts between WorkManager Data and the face-id types. It builds the upload worker's input
 * from a name and photo path, reads that input back as a FaceIdAttachment, and builds the worker's
 * success or error output. The writer and the reader share the key constants in the companion
 * object, so both sides must change together.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import androidx.work.Data
import androidx.work.workDataOf
import com.calmelor.api.result.HttpException
import com.calmelor.extensions.empty
import net.calmelor.feature.face_id_impl.data.api.FaceIdAttachment
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult

class FaceIdAttachmentUploadDataProvider {
    internal fun createData(name: String, photo: String): Data =
        workDataOf(
            INPUT_DATA_FILE_KEY to photo,
            INPUT_DATA_NAME_KEY to name
        )

    fun getOutputData(faceIdResult: FaceIdResult?): Data =
        workDataOf(
            OUTPUT_DATA_RESULT_KEY to faceIdResult?.result,
            OUTPUT_DATA_MESSAGE_KEY to faceIdResult?.message
        )

    /**
     * A null exception, such as a failure that is not an HttpException, is stored as error code
     * 500 (HTTP_STATUS_ERROR).
     */
    fun getErrorOutputData(httpException: HttpException?) =
        workDataOf(
            OUTPUT_DATA_HTTP_ERROR_CODE to (httpException?.statusCode ?: HTTP_STATUS_ERROR)
        )

    /**
     * A missing key becomes an empty string rather than null, so an attachment is always built,
     * even from empty input.
     */
    internal fun parseResultData(inputData: Data): FaceIdAttachment =
        FaceIdAttachment(
            url = inputData.getString(INPUT_DATA_FILE_KEY) ?: String.empty(),
            userName = inputData.getString(INPUT_DATA_NAME_KEY) ?: String.empty()
        )

    companion object {
        const val INPUT_DATA_FILE_KEY = "filePath"
        const val INPUT_DATA_NAME_KEY = "userName"
        const val OUTPUT_DATA_RESULT_KEY = "result"
        const val OUTPUT_DATA_MESSAGE_KEY = "message"
        const val OUTPUT_DATA_HTTP_ERROR_CODE = "errorCode"
        const val HTTP_STATUS_ERROR = 500
    }
}
