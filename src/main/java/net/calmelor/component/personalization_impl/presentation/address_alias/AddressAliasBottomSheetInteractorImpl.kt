/*
 * Opens the address alias bottom sheet for a given user id on the supplied fragment manager.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import net.calmelor.component.personalization_api.usecase.AddressAliasBottomSheetInteractor
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

class AddressAliasBottomSheetInteractorImpl @Inject constructor() : AddressAliasBottomSheetInteractor {

    override fun show(fragmentManager: FragmentManager, userId: Int) {
        // The sheet is shown with a null tag, and nothing here checks whether one is already
        // showing.
        AddressAliasBottomSheet.newInstance(userId).showAllowingStateLoss(fragmentManager, null)
    }
}
