/*
 * Contract mapping a nullable category string to a non-null TvProgramCategory.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import net.calmelor.feature.tv_impl.data.TvProgramCategory

interface GetProgramCategoryUseCase {

    fun getCategory(category: String?): TvProgramCategory
}
