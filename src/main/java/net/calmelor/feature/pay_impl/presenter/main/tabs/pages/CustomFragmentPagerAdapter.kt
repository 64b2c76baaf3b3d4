/*
 * Supplies a fixed list of prebuilt page fragments to a ViewPager2.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.pages

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class CustomFragmentPagerAdapter(
   parentFragment: Fragment,
   private val pages: List<Fragment>
): FragmentStateAdapter(parentFragment) {

   override fun getItemCount(): Int = pages.size

   /**
    * Returns the stored instance instead of creating one, so position must be below pages.size.
    */
   override fun createFragment(position: Int): Fragment = pages[position]
}
