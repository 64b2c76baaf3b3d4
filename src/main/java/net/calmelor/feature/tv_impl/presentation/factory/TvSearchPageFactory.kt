/*
 * Defines a factory that builds the search tab fragments as a list.
 */
package net.calmelor.feature.tv_impl.presentation.factory

import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchTabFragment

interface TvSearchPageFactory {
    fun create(): List<TvSearchTabFragment>
}
