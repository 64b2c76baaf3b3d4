/*
 * Adds, removes and looks up the bottom sheet in a caller-supplied FragmentManager. All three use
 * one private tag, so removeFragment and isAdded act on whatever fragment carries that tag.
 * Removal commits with allowStateLoss, so it does not throw after the host's state is saved.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.dialog_interactor

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import javax.inject.Inject
import net.calmelor.feature.yard_share_video_api.YardShareVideoDialogInteractor
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.LinkNotAvailableBottomSheet
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

class YardShareVideoDialogInteractorImpl @Inject constructor(
) : YardShareVideoDialogInteractor {

    /**
     * Creates a new sheet on every call; callers can check isAdded first to avoid adding a second
     * one.
     */
    override fun provideFragment(fragmentManager: FragmentManager) {
        LinkNotAvailableBottomSheet
            .getInstance()
            .showAllowingStateLoss(fragmentManager, LINK_NOT_AVAILABLE_BOTTOM_SHEET_TAG)
    }

    override fun removeFragment(fragmentManager: FragmentManager) {
        // Does nothing when no fragment has the tag.
        fragmentManager.findFragmentByTag(LINK_NOT_AVAILABLE_BOTTOM_SHEET_TAG)?.let { fragment ->
            fragmentManager.commit(allowStateLoss = true) {
                remove(fragment)
            }
        }
    }

    override fun isAdded(fragmentManager: FragmentManager): Boolean =
        fragmentManager.findFragmentByTag(LINK_NOT_AVAILABLE_BOTTOM_SHEET_TAG) != null

    companion object {
        private const val LINK_NOT_AVAILABLE_BOTTOM_SHEET_TAG = "LinkNotAvailableBottomSheet"
    }
}
