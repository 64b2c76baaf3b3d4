/*
 * Contract that takes no arguments and returns a list of TvTabProgram values.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab

import net.calmelor.feature.tv_impl.data.TvTabProgram

interface TvTabTitlesUseCase {
    fun getTitles(): List<TvTabProgram>
}
