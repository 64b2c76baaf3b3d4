/*
 * Passes calls straight through: setProgram forwards the channel and interval to the set use case,
 * and getTvPrograms returns the get use case's flow unchanged. Any link between the two, such as
 * setProgram changing what the flow emits, lives in those use cases rather than here.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetTvProgramUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.SetTvProgramUseCase
import net.calmelor.library.core_common.models.Result

class TvProgramScenarioImpl @Inject constructor(
    private val setTvProgramUseCase: SetTvProgramUseCase,
    private val getTvProgramUseCase: GetTvProgramUseCase
) : TvProgramScenario {

    override suspend fun setProgram(channel: TvChannel, interval: TvProgramTime) {
        setTvProgramUseCase.setProgram(channel, interval)
    }

    override fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?> {
        return getTvProgramUseCase.getTvPrograms()
    }
}
