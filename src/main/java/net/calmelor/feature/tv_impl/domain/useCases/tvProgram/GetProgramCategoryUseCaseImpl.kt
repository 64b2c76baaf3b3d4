package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.tv_impl.data.TvProgramCategory

class GetProgramCategoryUseCaseImpl @Inject constructor(
    private val getCategoriesListUseCase: GetCategoriesListUseCase
) :  GetProgramCategoryUseCase {

    companion object {
        /**
         * Matches "1:" plus one capitalised Cyrillic word; Ё and ё fall outside these ranges and
         * stop the match.
         */
        const val CATEGORY_NAME = "1:[А-Я][а-я]*"
    }

    override fun getCategory(category: String?): TvProgramCategory {
        // Takes the first "1:<Word>" entry and drops the "1:" prefix
        val categoryFormatted = category
            ?.let { programCategory ->
                CATEGORY_NAME
                    .toRegex()
                    .find(programCategory)
                    ?.run {
                        value.substring(2)
                    }
            }
        // Null input, no match or an unknown word gives an untitled transparent category, so this
        // never returns null.
        return getCategoriesListUseCase.getCategories().find { it.title == categoryFormatted }
            ?: TvProgramCategory(
                title = String.empty(),
                color = android.R.color.transparent
            )
    }
}
