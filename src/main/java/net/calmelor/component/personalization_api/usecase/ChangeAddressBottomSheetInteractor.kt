/*
 * Shows a bottom sheet; the second method also takes an optional two-string callback, null by
 * default.
 */
package net.calmelor.component.personalization_api.usecase

import androidx.fragment.app.FragmentManager

interface ChangeAddressBottomSheetInteractor {
    fun show(fragmentManager: FragmentManager)
    fun showWithSelectionAddressListener(
        fragmentManager: FragmentManager,
        onClick: ((String, String) -> Unit)? = null
    )
}
