/*
 * Serves a fixed list of prebuilt page fragments to ViewPager2.
 */
package net.calmelor.component.fullscreen_file_impl.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class FilesViewPagerAdapter(
    parentFragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = pages.size

    private val handedOut = mutableSetOf<Int>()

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // The first request for a position returns the prebuilt page; later requests build a new
        // instance of its class through the no-arg constructor, with copied arguments.
        if (handedOut.add(position)) return page
        return page.javaClass.getDeclaredConstructor().newInstance().also { fresh ->
            fresh.arguments = page.arguments?.let { Bundle(it) }
        }
    }
}
