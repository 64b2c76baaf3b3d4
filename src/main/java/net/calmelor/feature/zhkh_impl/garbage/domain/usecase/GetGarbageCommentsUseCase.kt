/*
 * Declares a non-suspending contract that exposes appeal comments as a Flow whose emitted lists
 * may be null.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment

interface GetGarbageCommentsUseCase {
    fun getComments(): Flow<List<AppealComment>?>
}
