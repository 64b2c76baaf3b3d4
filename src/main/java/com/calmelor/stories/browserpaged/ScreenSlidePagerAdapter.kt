/*
 * Feeds a ViewPager2 with one story page fragment per URL, building each page through
 * StoriesPageFactory from the URL at its position.
 */
package com.calmelor.stories.browserpaged

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ScreenSlidePagerAdapter(fa: FragmentActivity, private val list: List<String>): FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): StoriesBrowserPagedFragment = StoriesPageFactory.createPage(list[position])
}
