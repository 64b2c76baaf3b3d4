/*
 * Exposes the garbage appeal comments as a flow by returning the repository's stream as is, with
 * no mapping or filtering.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_impl.garbage.domain.repository.GarbageAppealRepository
import net.calmelor.feature.zhkh_impl.garbage.domain.usecase.GetGarbageCommentsUseCase
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

class GetGarbageCommentsUseCaseImpl @Inject constructor(
    private val garbageAppealRepository: GarbageAppealRepository
) : GetGarbageCommentsUseCase {
    /**
     * The element type is nullable, so collectors must handle null emissions as well as lists.
     */
    override fun getComments(): Flow<List<AppealComment>?> {
        return garbageAppealRepository.garbageAppealListComments
    }
}
