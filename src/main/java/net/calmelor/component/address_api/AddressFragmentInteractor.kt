/*
 * Lets a host place the address fragment into a container view through its child FragmentManager,
 * check whether it is present, and remove it.
 */
package net.calmelor.component.address_api

import androidx.fragment.app.FragmentManager
import net.calmelor.component.address_api.data.models.AddressFragmentParams

interface AddressFragmentInteractor {

    fun provideFragment(
        containerId: Int,
        childFragmentManager: FragmentManager,
        uiParams: AddressFragmentParams? = null
    )

    fun isAdded(childFragmentManager: FragmentManager): Boolean

    fun removeFragment(childFragmentManager: FragmentManager)

}
