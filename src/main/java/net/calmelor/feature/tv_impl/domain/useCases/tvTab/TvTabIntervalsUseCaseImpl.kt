/*
 * Returns the list straight from GetTvProgramTimeUseCase.getIntervals, with no filtering, sorting
 * or caching, so callers get exactly what that call yields.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab

import javax.inject.Inject

import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.domain.GetTvProgramTimeUseCase

class TvTabIntervalsUseCaseImpl @Inject constructor(
    private val getTvProgramTimeUseCase: GetTvProgramTimeUseCase
) : TvTabIntervalsUseCase {
    override fun getIntervals(): List<TvProgramTime> {
        return getTvProgramTimeUseCase.getIntervals()
    }
}
