/*
 * Classifies a TV program as LIVE, FUTURE, ARCHIVE or EMPTY. invoke parses the program's time
 * string and reads the clock in milliseconds, then getTvState picks the state from these two times
 * and the caller's flags.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram.impl

import com.calmelor.extensions.parseToDate
import java.util.Calendar
import javax.inject.Inject
import net.calmelor.feature.tv_impl.data.TvProgram
import net.calmelor.feature.tv_impl.data.TvProgramState
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase

class GetProgramStateUseCaseImpl @Inject constructor() : GetProgramStateUseCase {
    override operator fun invoke(
        tvProgram: TvProgram,
        isLive: Boolean,
        channelHasArchive: Boolean,
        canEther: Boolean,
    ): TvProgramState {

        val programTime = tvProgram.time.parseToDate("yyyy-MM-dd HH:mm:ss").time
        val calendar = Calendar.getInstance().timeInMillis

        val state = getTvState(
            tvProgram = tvProgram,
            isLive = isLive,
            time = programTime,
            currentTime = calendar,
            channelHasArchive = channelHasArchive,
            canEther = canEther
        )

        return state
    }

    private fun getTvState(
        tvProgram: TvProgram,
        isLive: Boolean,
        time: Long,
        currentTime: Long,
        channelHasArchive: Boolean,
        canEther: Boolean
    ): TvProgramState {

        // The live flag wins over every later check.
        if (isLive) {
            return TvProgramState.LIVE
        }
        // This is checked before the times, so a null or empty stream gives EMPTY whatever the
        // flags.
        if (tvProgram.stream.isNullOrEmpty()) return TvProgramState.EMPTY

        // A time equal to now, a future program without canEther, or a past one without an archive
        // all fall through to EMPTY.
        return when {
            time > currentTime && canEther -> TvProgramState.FUTURE
            time < currentTime && channelHasArchive -> TvProgramState.ARCHIVE
            else -> return TvProgramState.EMPTY
        }
    }
}
