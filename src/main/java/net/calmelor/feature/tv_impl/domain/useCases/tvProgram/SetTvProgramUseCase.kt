/*
 * Contract asking for a channel's programs within a time interval to be loaded.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvProgramTime

interface SetTvProgramUseCase {

    suspend fun setProgram(channel: TvChannel, interval: TvProgramTime)
}
