/*
 * Contract for sending a face-id attachment and getting back an ApiResult wrapping a FaceIdResult.
 * The upload worker calls it on the IO dispatcher.
 */
package net.calmelor.feature.face_id_impl.domain.workers

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.face_id_impl.data.api.FaceIdAttachment
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult

interface FileLoader {
    suspend fun addFaceId(faceIdAttachment: FaceIdAttachment): ApiResult<FaceIdResult>
}
