/*
 * Backs a ViewPager2 with a fixed list of TvSearchTabFragment instances, one page per entry. It
 * returns the existing instance at each position instead of creating a new one.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchTabFragment

class TvSearchTabPagesAdapter(
    fragment: Fragment,
    private val pages: List<TvSearchTabFragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

}
