/*
 * Contract exposing a stream of UI program lists wrapped in Result, where both the Result and the
 * list may be null.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.library.core_common.models.Result

interface GetTvProgramUseCase {

    fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?>
}
