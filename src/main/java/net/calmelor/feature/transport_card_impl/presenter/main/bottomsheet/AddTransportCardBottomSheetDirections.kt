/*
 * Builds navigation directions for the add-transport-card bottom sheet. Three actions carry no
 * arguments and wrap a fixed action id in ActionOnlyNavDirections. Intercom activation wraps a uid
 * and an optional activation hash in a private data class, which exposes them as a Bundle.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.transport_card_impl.R

class AddTransportCardBottomSheetDirections private constructor() {
    companion object {
        fun toAddTransportCard(): NavDirections = ActionOnlyNavDirections(R.id.to_addTransportCard)
        fun toAddKeyNfc(): NavDirections = ActionOnlyNavDirections(R.id.to_addKeyNfc)
        fun toAddressSelection(): NavDirections = ActionOnlyNavDirections(R.id.to_addressSelection)
        fun toIntercomActivation(uid: String, activationHash: String? = null): NavDirections =
            AddTransportCardBottomSheetDirections.ToIntercomActivation(uid, activationHash)
    }

    private data class ToIntercomActivation(
        val uid: String,
        val activationHash: String?
    ) : NavDirections {
        override val actionId: Int = R.id.to_intercomActivation
        /**
         * A new Bundle is built on every read, and a null activationHash is still written under
         * its key as a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uid", this.uid)
                result.putString("activationHash", this.activationHash)
                return result
            }
    }
}
