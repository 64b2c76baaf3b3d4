/*
 * Provides the search tabs used by the TV search screen: a channels tab and a programs tab,
 * created fresh without any injected dependencies.
 */
package net.calmelor.feature.tv_impl.presentation.factory.impl

import javax.inject.Inject
import net.calmelor.feature.tv_impl.presentation.factory.TvSearchPageFactory
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchTabFragment
import net.calmelor.feature.tv_impl.presentation.pages.search.channels.TvSearchChannelsFragment
import net.calmelor.feature.tv_impl.presentation.pages.search.programs.TvSearchProgramsFragment

class TvSearchPageFactoryImpl @Inject constructor() : TvSearchPageFactory {
    /**
     * Each call builds a new list with new fragment instances, so callers must not expect the same
     * objects back; channels always comes before programs.
     */
    override fun create(): List<TvSearchTabFragment> = listOf(
        TvSearchChannelsFragment(),
        TvSearchProgramsFragment()
    )
}
