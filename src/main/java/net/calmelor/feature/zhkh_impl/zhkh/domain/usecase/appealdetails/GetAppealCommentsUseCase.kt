/*
 * Declares a non-suspending use case that returns a Flow of comment lists for one appeal id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.appealdetails

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

interface GetAppealCommentsUseCase {

    operator fun invoke(appealId: Long): Flow<List<AppealComment>>
}
