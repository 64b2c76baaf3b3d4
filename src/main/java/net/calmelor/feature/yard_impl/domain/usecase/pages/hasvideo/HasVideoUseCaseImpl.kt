/*
 * Turns the grouped video list stream into a stream of availability flags. Each list that the
 * upstream use case emits becomes one Boolean, in the same order.
 */
package net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCase

class HasVideoUseCaseImpl @Inject constructor(
    private val getVideoListWithGroupUseCase: GetVideoListWithGroupUseCase
) : HasVideoUseCase {
    override fun invoke(): Flow<Boolean> {
        return flow {
            getVideoListWithGroupUseCase().collect {
                // A null list and an empty list both map to false. Only a list with at least one
                // element maps to true.
                emit(!it.isNullOrEmpty())
            }
        }
    }
}
