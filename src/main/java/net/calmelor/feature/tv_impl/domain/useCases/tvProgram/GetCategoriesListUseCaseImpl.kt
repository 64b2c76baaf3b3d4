/*
 * Builds the list of TV program categories, each pairing a localized label with a color. Both
 * values are resolved through ResourceProvider.Extension at call time, so nothing is cached
 * between calls. The entries come in a fixed order.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvProgram

import javax.inject.Inject

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.data.TvProgramCategory

class GetCategoriesListUseCaseImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : GetCategoriesListUseCase {

    /**
     * A new list is built on every call, in this order: news, child, cinema, series, sport,
     * cognitive, entertaining, music. Callers that match categories by position depend on this
     * order.
     */
    override fun getCategories(): List<TvProgramCategory> {
        // Labels come from this feature's R, while colors come from the shared core common UI
        // resources. Adding a category therefore needs a string in one module and a color in the
        // other. Each entry passes the resolved string first and the resolved color second.
        return listOf(
            TvProgramCategory(
                resourceProvider.string(R.string.category_news),
                resourceProvider.color(CoreCommonUiR.color.tv_category_news_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_child),
                resourceProvider.color(CoreCommonUiR.color.tv_category_child_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_cinema),
                resourceProvider.color(CoreCommonUiR.color.tv_category_cinema_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_series),
                resourceProvider.color(CoreCommonUiR.color.tv_category_series_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_sport),
                resourceProvider.color(CoreCommonUiR.color.tv_category_sport_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_cognitive),
                resourceProvider.color(CoreCommonUiR.color.tv_category_cognitive_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_entertaining),
                resourceProvider.color(CoreCommonUiR.color.tv_category_entertaining_color)
            ),
            TvProgramCategory(
                resourceProvider.string(R.string.category_music),
                resourceProvider.color(CoreCommonUiR.color.tv_category_music_color)
            )
        )
    }
}
