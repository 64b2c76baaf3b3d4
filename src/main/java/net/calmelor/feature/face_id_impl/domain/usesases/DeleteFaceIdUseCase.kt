/*
 * Use case that passes a person id to the repository's delete call and returns the resulting flow
 * unchanged, with no check on the id.
 */
package net.calmelor.feature.face_id_impl.domain.usesases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository
import net.calmelor.library.core_common.models.Result

class DeleteFaceIdUseCase @Inject constructor(
    private val repository: FaceIdRepository
) : FaceIdUseCase<Int, Flow<Result<FaceIdResult>>>() {

    override fun invoke(body: Int): Flow<Result<FaceIdResult>> {
        return repository.deleteFaceId(body)
    }
}
