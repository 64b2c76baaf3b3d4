/*
 * Lets a host show or hide the address selector page inside its own container. All three methods
 * work through the host's child fragment manager and look the fragment up by one shared tag, so
 * removeFragment and isAdded find what provideFragment put in.
 */
package net.calmelor.component.address_impl.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import javax.inject.Inject

import net.calmelor.component.address_api.AddressFragmentInteractor
import net.calmelor.component.address_api.data.models.AddressFragmentParams

class AddressFragmentInteractorImpl @Inject constructor() : AddressFragmentInteractor {

    companion object {
        private const val FRAGMENT_TAG = "AddressFragment"
    }

    override fun provideFragment(
        containerId: Int,
        childFragmentManager: FragmentManager,
        uiParams: AddressFragmentParams?
    ) {
        // Null uiParams are passed straight to getInstance.
        val fragment = AddressSelectorPageFragment.getInstance(uiParams)

        // Uses add rather than replace, so calling it twice stacks a second copy under the same
        // tag. Callers can check isAdded first.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(containerId, fragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun removeFragment(childFragmentManager: FragmentManager) {
        // If no fragment has that tag, nothing is committed.
        val fragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return

        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    override fun isAdded(childFragmentManager: FragmentManager): Boolean =
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null
}
