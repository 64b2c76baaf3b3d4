/*
 * Contract that takes no arguments and returns a list of TvProgramTime values.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab

import net.calmelor.feature.tv_impl.data.TvProgramTime

interface TvTabIntervalsUseCase {
    fun getIntervals(): List<TvProgramTime>
}
