/*
 * Contract computing a program's state from the program, its live status, and the channel's
 * archive and ether flags.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.TvProgramState

interface GetProgramStateUseCase {

    operator fun invoke(tvProgram: TvProgram, isLive: Boolean, channelHasArchive: Boolean, canEther: Boolean): TvProgramState
}
