/*
 * Hands the given unconfirmed profile straight to the fragment's onUnconfirmedMoreClicked, so that
 * handler can be stored as a (ProfileUI.Unconfirmed) -> Unit.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import net.calmelor.feature.profile_impl.data.model.manage_address.ProfileUI

internal class UnconfirmedMoreClickCallback(
    private val fragment: ManageAddressFragment
) : (ProfileUI.Unconfirmed) -> Unit {
    override fun invoke(profile: ProfileUI.Unconfirmed) {
        fragment.onUnconfirmedMoreClicked(profile)
    }
}
