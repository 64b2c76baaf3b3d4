package net.calmelor.component.onboarding_impl.onboarding.bottomsheet.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves a new fragment with the arguments of the given one at each position, as the adapter may
 * ask again for a page it has removed. The item count is the list size, so every position is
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
        return OnboardingPageFragment().apply { arguments = Bundle(pages[position].requireArguments()) }
    }
}
