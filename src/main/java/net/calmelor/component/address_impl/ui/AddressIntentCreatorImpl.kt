/*
 * Lets other modules start AddressActivity through the public AddressIntentCreator interface. Each
 * method forwards to the activity's internal factory for one of five modes, which differ only in
 * the "address" extra they set.
 */
package net.calmelor.component.address_impl.ui

import android.content.Context
import android.content.Intent

import javax.inject.Inject

import net.calmelor.component.address_api.AddressIntentCreator
import net.calmelor.component.address_impl.di.components.AddressFeature

/**
 * Scoped once per component. It holds no state, so sharing it is harmless.
 */
@AddressFeature
class AddressIntentCreatorImpl @Inject constructor() : AddressIntentCreator {
    override fun createNormalAddressIntent(context: Context): Intent {
        return AddressActivity.createNormalAddressIntent(context)
    }

    override fun createAddressWithoutFlatIntent(context: Context): Intent {
        return AddressActivity.createAddressWithoutFlatIntent(context)
    }

    override fun createAddressWithAccNumIntent(context: Context): Intent {
        return AddressActivity.createAddressWithAccNumIntent(context)
    }

    /**
     * This mode and the flat-selector mode below are the only two for which AddressActivity itself
     * loads the selector page.
     */
    override fun createAddressSelectorOnlyBuilding(context: Context): Intent {
        return AddressActivity.createAddressSelectorOnlyBuilding(context)
    }

    override fun createAddressSelectorWithFlat(context: Context): Intent {
        return AddressActivity.createAddressSelectorWithFlat(context)
    }
}
