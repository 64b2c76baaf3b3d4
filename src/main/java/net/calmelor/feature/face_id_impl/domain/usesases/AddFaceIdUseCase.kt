/*
 * Use case that forwards an AddFaceIdBody to the repository and returns its Flow of
 * Result<FaceIdResult> unchanged, with no validation or mapping of its own.
 */
package net.calmelor.feature.face_id_impl.domain.usesases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository
import net.calmelor.library.core_common.models.Result

class AddFaceIdUseCase @Inject constructor(
    private val repository: FaceIdRepository
) : FaceIdUseCase<AddFaceIdBody, Flow<Result<FaceIdResult>>>() {

    override fun invoke(body: AddFaceIdBody): Flow<Result<FaceIdResult>> {
        return repository.addFaceId(body)
    }
}
