package net.calmelor.component.fullscreen_file_impl.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves the given fragments as pages. Position N shows pages[N].
 */
internal class FilesViewPagerAdapter(
    parentFragment: Fragment,
    private val pages: List<Fragment>
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
