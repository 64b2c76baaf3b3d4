/*
 * Calls TvTabTitlesBuilder.build each time getTitles is called. No result is stored here, so each
 * call returns whatever build produces.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvTab

import javax.inject.Inject

import net.calmelor.feature.tv_impl.data.TvTabProgram
import net.calmelor.feature.tv_impl.domain.TvTabTitlesBuilder

class TvTabTitlesUseCaseImpl @Inject constructor(
    private val tvTabTitlesBuilder: TvTabTitlesBuilder
) : TvTabTitlesUseCase {
    override fun getTitles(): List<TvTabProgram> {
        return tvTabTitlesBuilder.build()
    }
}
