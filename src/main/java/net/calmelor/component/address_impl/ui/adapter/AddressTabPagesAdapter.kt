/*
 * Feeds ViewPager2 with the given page fragments: the page count is the list size, and each
 * position returns the ready-made fragment at that index.
 */
package net.calmelor.component.address_impl.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.calmelor.component.address_impl.ui.page.AddressPageBaseFragment

class AddressTabPagesAdapter(fragment: Fragment, private val pages: List<AddressPageBaseFragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
