package net.calmelor.component.onboarding_impl.onboarding.bottomsheet.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves the given fragments by position. The item count is the list size, so every position is
 * below pages.size.
 */
class OnboardingPagerAdapter(
    fragment: Fragment,
    private val pages: List<OnboardingPageFragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): OnboardingPageFragment {
        return pages[position]
    }
}
