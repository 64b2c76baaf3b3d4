/*
 * Pager adapter that serves root pages from a caller-built list, sizing the pager from the
 * RootPage entries instead of from the list.
 */
package com.calmelor.lk.ui.root

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.calmelor.library.core_common.base.PageFragment
import net.calmelor.library.core_navigation.section.page.RootPage

class RootFragmentPagerAdapter(fa: FragmentActivity, fragments: List<PageFragment>) :
    FragmentStateAdapter(fa) {
    private val fragments: List<PageFragment>

    override fun getItemCount(): Int {
        // The list must hold at least this many fragments, or createFragment and getFragment throw
        // for the missing positions.
        return ROOT_NUM_PAGES
    }

    fun getFragment(position: Int): PageFragment {
        return fragments[position]
    }

    init {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): PageFragment {
        return fragments[position]
    }

    companion object {
        val ROOT_NUM_PAGES: Int = RootPage.entries.size
    }
}
