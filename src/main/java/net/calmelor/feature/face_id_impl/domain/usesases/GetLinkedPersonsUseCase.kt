/*
 * Use case that exposes the repository's linked-persons flow unchanged. It takes Unit so it fits
 * the UseCase invoke signature shared by every use case here.
 */
package net.calmelor.feature.face_id_impl.domain.usesases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.domain.repository.FaceIdRepository
import net.calmelor.library.core_common.models.Result

class GetLinkedPersonsUseCase @Inject constructor(
    private val repository: FaceIdRepository
) : FaceIdUseCase<Unit, Flow<Result<FaceIdResult>>>() {

    override fun invoke(body: Unit): Flow<Result<FaceIdResult>> {
        return repository.getLinkedPersons()
    }
}
