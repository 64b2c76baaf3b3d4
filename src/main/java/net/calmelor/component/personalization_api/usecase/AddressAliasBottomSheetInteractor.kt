/*
 * Contract for showing a bottom sheet through a FragmentManager for one user id.
 */
package net.calmelor.component.personalization_api.usecase

import androidx.fragment.app.FragmentManager

interface AddressAliasBottomSheetInteractor {
    fun show(fragmentManager: FragmentManager, userId: Int)
}
