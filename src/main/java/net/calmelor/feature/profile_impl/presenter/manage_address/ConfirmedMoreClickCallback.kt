/*
 * Hands the given confirmed profile straight to the fragment's onConfirmedMoreClicked, so that
 * handler can be stored as a (ProfileUI.Confirmed) -> Unit.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI

internal class ConfirmedMoreClickCallback(
    private val fragment: ManageAddressFragment
) : (ProfileUI.Confirmed) -> Unit {
    override fun invoke(profile: ProfileUI.Confirmed) {
        fragment.onConfirmedMoreClicked(profile)
    }
}
