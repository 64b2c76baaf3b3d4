/*
 * Maps a program state to an integer icon value for display.
 */
package net.calmelor.feature.tv_impl.domain

import net.calmelor.feature.tv_impl.data.TvProgramState

interface TvProgramIconSelector {
	fun getIcon(state: TvProgramState): Int
}
