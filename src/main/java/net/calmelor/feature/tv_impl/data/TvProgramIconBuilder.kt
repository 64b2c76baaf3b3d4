/*
 * Computes a drawable id for a TV program's icon. Callers set the program, the live flag and the
 * archive flag through chained setters. build then asks GetProgramStateUseCase for a
 * TvProgramState and maps it through TvProgramIconSelector. This state lives in fields, so
 * setProgram must run before build, and the flags keep their earlier values between builds.
 */
package net.calmelor.feature.tv_impl.data

import javax.inject.Inject
import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector
import net.calmelor.feature.tv_impl.domain.useCases.tvProgram.GetProgramStateUseCase

class TvProgramIconBuilder @Inject constructor(
        private val getProgramStateUseCase: GetProgramStateUseCase,
        private val tvProgramIconSelector: TvProgramIconSelector
) {

    /**
     * Calling build before setProgram throws UninitializedPropertyAccessException.
     */
    private lateinit var currentProgram: TvProgram
    /**
     * Both flags stay false until their setters run. Nothing resets them after a build.
     */
    private var isLive: Boolean = false
    private var channelHasArchive: Boolean = false

    fun build(): Int = createIcon(currentProgram)

    private fun createIcon(tvProgram: TvProgram): Int {
        // canEther is always false here, so the icon never reflects live playback over the air.
        val state = getProgramStateUseCase.invoke(
                tvProgram = tvProgram,
                isLive = isLive,
                channelHasArchive = channelHasArchive,
                canEther = false
        )
        return tvProgramIconSelector.getIcon(state)
    }

    internal fun setProgram(program: TvProgram): TvProgramIconBuilder {
        currentProgram = program
        return this
    }

    internal fun setLive(isLive: Boolean): TvProgramIconBuilder {
        this.isLive = isLive
        return this
    }

    internal fun setChannelArchive(channelHasArchive: Boolean): TvProgramIconBuilder {
        this.channelHasArchive = channelHasArchive
        return this
    }
}
