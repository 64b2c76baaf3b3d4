/*
 * Serves a fixed list of already-built fragments to a ViewPager2, one page per entry, in the order
 * the list gives.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pager адаптер для табов. */
internal class CustomFragmentPagerAdapter(
    parentFragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int) = pages[position]

    companion object {
        /**
         * Index 0 is the list page, matching the order in which the pages factory builds its
         * fragments.
         */
        const val PAGE_LIST_INDEX = 0
    }
}
