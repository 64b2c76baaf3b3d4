/*
 * Delegates loading for the channel and interval to TvRepository and suspends until
 * loadProgramsByInterval returns. Nothing is returned to the caller.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import javax.inject.Inject

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.database.storage.TvRepository

class SetTvProgramUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : SetTvProgramUseCase {

    override suspend fun setProgram(channel: TvChannel, interval: TvProgramTime) {
        tvRepository.loadProgramsByInterval(channel = channel, interval = interval)
    }
}
