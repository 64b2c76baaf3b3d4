/*
 * Maps each TvProgramState to a drawable id: a movie outline for archive and a play circle for
 * live.
 */
package net.calmelor.feature.tv_impl.data

import javax.inject.Inject
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.feature.tv_impl.domain.TvProgramIconSelector

class TvProgramIconSelectorImpl @Inject constructor() : TvProgramIconSelector {

    override fun getIcon(state: TvProgramState): Int = when (state) {
        TvProgramState.ARCHIVE -> R.drawable.outline_movie_24
        TvProgramState.LIVE -> net.calmelor.android.library.core_common_ui.R.drawable.ic_play_circle
        // The transparent platform colour means these states show no visible icon.
        TvProgramState.EMPTY, TvProgramState.FUTURE -> android.R.color.transparent
    }
}
