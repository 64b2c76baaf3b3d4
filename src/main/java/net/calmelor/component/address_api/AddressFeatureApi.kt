/*
 * Declares the address feature's entry points, an intent creator and a fragment interactor, and
 * adds a default helper that wires an activity result back into a caller's callback.
 */
package net.calmelor.component.address_api

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.library.core_injector.BaseApi

interface AddressFeatureApi : BaseApi {
    fun intentCreator(): AddressIntentCreator
    fun selectorAddressFragmentInteractor(): AddressFragmentInteractor

    /**
     * AndroidX requires this registration before the fragment is created, so call it during
     * fragment initialization.
     */
    fun createRegisterForActivityResult(fragment: Fragment, action: (SelectedAddress?) -> Unit): ActivityResultLauncher<Intent> {
        return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The callback runs only for RESULT_OK when the "address" extra casts to
                // SelectedAddress, and every other result is dropped, so action never receives
                // null.
                val addressModel = result.data?.getSerializableExtra("address") as? SelectedAddress
                addressModel?.let {
                    action(it)
                }
            }
        }
    }
}
