/*
 * Exposes found programs in UI form as a flow in which both the result and its list may be null.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.library.core_common.models.Result

interface GetFoundedProgramsUseCase {
    fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?>
}
