package net.calmelor.feature.transport_card_impl.presenter.activationnfc

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.transport_card_impl.R

/**
 * Navigation actions of the NFC key screen: on to validation with the read uid, to address
 * selection, or to intercom activation with a key and its hash.
 */
class AddKeyNfcFragmentDirections private constructor() {
    companion object {
        fun actionAddKeyNfcFragmentToAddKeyNfcValidationFragment(uid: String): NavDirections =
            ToValidation(R.id.action_addKeyNfcFragment_to_addKeyNfcValidationFragment, uid, null)

        fun toAddressSelection(): NavDirections = ActionOnlyNavDirections(R.id.to_addressSelection)

        fun toIntercomActivation(uid: String, activationHash: String? = null): NavDirections =
            ToValidation(R.id.to_intercomActivation, uid, activationHash)
    }

    private data class ToValidation(
        override val actionId: Int,
        val uid: String,
        val activationHash: String?
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("uid", uid)
                putString("activationHash", activationHash)
            }
    }
}
