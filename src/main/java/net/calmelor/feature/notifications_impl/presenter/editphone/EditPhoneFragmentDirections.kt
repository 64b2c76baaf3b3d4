/*
 * Builds the navigation action from the edit-phone screen to phone confirmation, putting the phone
 * text and its numeric id into the Bundle the destination reads.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.notifications_impl.R

class EditPhoneFragmentDirections private constructor() {
    companion object {
        fun toConfirmPhone(phone: String, phoneId: Int): NavDirections = ToConfirmPhone(phone, phoneId)
    }

    private data class ToConfirmPhone(
        val phone: String,
        val phoneId: Int
    ) : NavDirections {
        /**
         * Computed on each access, so every read returns a new Bundle that holds both keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putInt("phoneId", this.phoneId)
                return result
            }

        override val actionId: Int = R.id.toConfirmPhone
    }
}
