/*
 * Shows the onboarding bottom sheet unless one is already there. Before building a sheet, it looks
 * up a fragment under a fixed tag in the given FragmentManager and returns early if one is found.
 * Otherwise it creates the sheet from the info list and shows it under that tag, allowing state
 * loss.
 */
package net.calmelor.component.onboarding_impl.onboarding.bottomsheet.interactor

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import net.calmelor.component.onboarding_api.OnboardingBottomSheetInteractor
import net.calmelor.component.onboarding_api.data.OnboardingInfo
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.OnboardingBottomSheet
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

class OnboardingBottomSheetInteractorImpl @Inject constructor() : OnboardingBottomSheetInteractor {
    override fun showBottomSheet(fragmentManager: FragmentManager, onboardingInfoList: List<OnboardingInfo>) {
        // Repeated calls while the sheet is attached find it by tag, so a second sheet is never
        // stacked on top.
        if (isAdded(fragmentManager)) {
            return
        }

        OnboardingBottomSheet.newInstance(onboardingInfoList).showAllowingStateLoss(
            fragmentManager,
            ONBOARDING_BOTTOM_SHEET_TAG
        )
    }

    private fun isAdded(fragmentManager: FragmentManager): Boolean {
        return fragmentManager.findFragmentByTag(ONBOARDING_BOTTOM_SHEET_TAG) != null
    }

    private companion object {
        private const val ONBOARDING_BOTTOM_SHEET_TAG = "onboarding_bottom_sheet_tag"
    }
}
