/*
 * Sets the channel and time interval for programs and observes the resulting UI program list,
 * where both the result and its list may be null.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.library.core_common.models.Result

interface TvProgramScenario {
    suspend fun setProgram(channel: TvChannel, interval: TvProgramTime)

    fun getTvPrograms(): Flow<Result<List<UiTvProgram>?>?>
}
