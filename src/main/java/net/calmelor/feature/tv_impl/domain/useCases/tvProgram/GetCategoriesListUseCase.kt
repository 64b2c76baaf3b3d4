/*
 * Contract supplying the fixed set of TV program categories with display data.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_impl.data.TvProgramCategory

interface GetCategoriesListUseCase {

    fun getCategories(): List<TvProgramCategory>
}
