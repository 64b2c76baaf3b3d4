/*
 * Supplies the tab titles and time intervals by handing each property to its own use case.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import javax.inject.Inject

import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.data.TvTabProgram
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabIntervalsUseCase
import net.calmelor.feature.tv_impl.domain.useCases.tvTab.TvTabTitlesUseCase

class TvTabScenarioImpl @Inject constructor(
    private val tvTabIntervalsUseCase: TvTabIntervalsUseCase,
    private val tvTabTitlesUseCase: TvTabTitlesUseCase,
) : TvTabScenario {
    /**
     * Each read calls getTitles again, because the getter stores no list.
     */
    override val titles: List<TvTabProgram> get() = tvTabTitlesUseCase.getTitles()
    /**
     * Each read calls getIntervals again, for the same reason.
     */
    override val intervals: List<TvProgramTime> get() = tvTabIntervalsUseCase.getIntervals()
}
