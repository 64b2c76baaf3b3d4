/*
 * Contract for showing a bottom sheet through the given FragmentManager.
 */
package net.calmelor.component.personalization_api.usecase

import androidx.fragment.app.FragmentManager

interface GrantAcceptBottomSheetInteractor {
    fun show(fragmentManager: FragmentManager)
}
