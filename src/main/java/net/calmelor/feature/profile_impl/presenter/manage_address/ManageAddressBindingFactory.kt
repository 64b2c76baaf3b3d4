/*
 * Builds the manage-address view binding from a fragment's existing view.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import net.calmelor.android.feature.profile_impl.databinding.FragmentManageAddressBinding

private class ManageAddressBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws if the fragment has no view, so call this only after the view exists.
     */
    override fun invoke(fragment: Fragment) = FragmentManageAddressBinding.bind(fragment.requireView())
}
