/*
 * Passes a required key uid and an optional activation hash between screens in a Bundle. toBundle
 * and fromBundle use the same keys, "uid" and "activationHash", so the arguments survive a round
 * trip unchanged.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the key validation screen: the key uid and, for the intercom flow, its hash.
 */
data class AddKeyNfcValidationFragmentArgs(
    val uid: String,
    val activationHash: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("uid", uid)
        putString("activationHash", activationHash)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddKeyNfcValidationFragmentArgs {
            bundle.classLoader = AddKeyNfcValidationFragmentArgs::class.java.classLoader
            // A missing uid throws IllegalArgumentException with this message; a missing
            // activationHash simply reads as null.
            val uid = requireNotNull(bundle.getString("uid")) { "Required argument \"uid\" is missing" }
            return AddKeyNfcValidationFragmentArgs(uid, bundle.getString("activationHash"))
        }
    }
}
