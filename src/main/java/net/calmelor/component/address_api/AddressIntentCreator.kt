/*
 * Builds intents for each address screen variant: building-only selection, selection with flat,
 * the normal form, without flat, and with an account number.
 */
package net.calmelor.component.address_api

import android.content.Context
import android.content.Intent

interface AddressIntentCreator {
    fun createAddressSelectorOnlyBuilding(context: Context): Intent
    fun createAddressSelectorWithFlat(context: Context): Intent
    fun createNormalAddressIntent(context: Context): Intent
    fun createAddressWithoutFlatIntent(context: Context): Intent
    fun createAddressWithAccNumIntent(context: Context): Intent
}
