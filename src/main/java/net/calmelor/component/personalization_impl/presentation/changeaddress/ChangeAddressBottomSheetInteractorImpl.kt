/*
 * Opens the change-address bottom sheet through a given FragmentManager, either plain or with a
 * caller callback that receives the chosen address and account number.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import net.calmelor.component.personalization_api.usecase.ChangeAddressBottomSheetInteractor
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

internal class ChangeAddressBottomSheetInteractorImpl @Inject constructor(

) : ChangeAddressBottomSheetInteractor {

    override fun show(fragmentManager: FragmentManager) {
        ChangeAddressBottomSheet().showAllowingStateLoss(fragmentManager, ChangeAddressBottomSheet().tag)
    }

    /**
     * Wraps the nullable lambda in the sheet's listener interface, passing address and accNum
     * through unchanged.
     */
    override fun showWithSelectionAddressListener(fragmentManager: FragmentManager, onClick: ((
        address: String,
        accNum: String
    ) -> Unit)?) {
        val bottomSheet = ChangeAddressBottomSheet().apply {
            // When onClick is null no listener is set, so the sheet keeps its own initial value.
            if (onClick != null)
            chooseAddressListener = (
                object : ChangeAddressBottomSheet.ChooseAddressListener {
                    override fun onClick(address: String, accNum: String) {
                        onClick.invoke(address, accNum)
                    }
                }
            )
        }
        // The listener is attached before this same instance is shown.
        bottomSheet.showAllowingStateLoss(fragmentManager, bottomSheet.tag)
    }
}
