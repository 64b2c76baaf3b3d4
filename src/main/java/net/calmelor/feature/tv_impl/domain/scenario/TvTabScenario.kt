/*
 * Declares the tab titles and program time intervals as read-only lists.
 */
package net.calmelor.feature.tv_impl.domain.scenario

import net.calmelor.feature.tv_impl.data.TvProgramTime
import net.calmelor.feature.tv_impl.data.TvTabProgram

interface TvTabScenario {
    val titles: List<TvTabProgram>
    val intervals: List<TvProgramTime>
}
