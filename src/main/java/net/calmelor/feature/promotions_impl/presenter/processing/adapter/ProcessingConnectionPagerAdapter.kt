/*
 * Backs a ViewPager2 with a caller-supplied list of ConnectionPageFragment instances, so the page
 * count and order come straight from that list.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment

internal class ProcessingConnectionPagerAdapter(
        fragment: Fragment,
        private val pages: List<ConnectionPageFragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    /**
     * Hands back the prebuilt instance at that index, so position must stay within the bounds of
     * pages.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
