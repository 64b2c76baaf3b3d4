/*
 * Builds the address pages; each call returns a one-element list holding a new
 * AddressPageFragment.
 */
package net.calmelor.component.address_impl.ui.page.data

import net.calmelor.component.address_impl.ui.page.AddressPageBaseFragment
import net.calmelor.component.address_impl.ui.page.list.AddressPageFragment

class AddressPageFactory {

    internal fun page(): List<AddressPageBaseFragment> = listOf(
        AddressPageFragment()
    )
}
