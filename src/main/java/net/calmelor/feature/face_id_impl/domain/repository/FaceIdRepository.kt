/*
 * Data-layer contract behind the face-ID use cases. Each operation returns a Flow of
 * Result<FaceIdResult>, one per endpoint of FaceIdApiService.
 */
package net.calmelor.feature.face_id_impl.domain.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.library.core_common.models.Result

interface FaceIdRepository {

    fun activateFaceId(): Flow<Result<FaceIdResult>>

    fun addFaceId(addFaceIdBody: AddFaceIdBody): Flow<Result<FaceIdResult>>

    fun deactivateFaceId(): Flow<Result<FaceIdResult>>

    /**
     * Takes a non-null id, while the API path parameter accepts Int?.
     */
    fun deleteFaceId(userId: Int): Flow<Result<FaceIdResult>>

    fun getFaceIdStatus(): Flow<Result<FaceIdResult>>

    fun getLinkedPersons(): Flow<Result<FaceIdResult>>

    fun getPersonsLimit(): Flow<Result<FaceIdResult>>
}
