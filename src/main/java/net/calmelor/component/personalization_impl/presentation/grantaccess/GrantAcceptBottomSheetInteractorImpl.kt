/*
 * Shows the grant access bottom sheet through a given FragmentManager, tagged with one fixed TAG.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import net.calmelor.component.personalization_api.usecase.GrantAcceptBottomSheetInteractor
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

class GrantAcceptBottomSheetInteractorImpl @Inject constructor() : GrantAcceptBottomSheetInteractor {
    override fun show(fragmentManager: FragmentManager) {
        // Checking the tag first stops repeated show calls from adding a second sheet while one is
        // already registered under the same tag.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            GrantAcceptBottomSheet().showAllowingStateLoss(fragmentManager, TAG)
        }
    }

    companion object {
        private const val TAG = "grand_access_bottom_sheet"
    }
}
