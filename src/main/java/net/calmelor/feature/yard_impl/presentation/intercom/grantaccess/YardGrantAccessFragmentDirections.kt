/*
 * Builds the navigation action to the intercom access input screen, passing a name and a phone
 * number as its arguments.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

internal class YardGrantAccessFragmentDirections private constructor() {
    companion object {
        /**
         * Both values default to empty strings when the caller omits them.
         */
        fun toIntercomAccessInput(
            name: String = "",
            phone: String = ""
        ): NavDirections = ToIntercomAccessInput(name, phone)
    }

    private data class ToIntercomAccessInput(
            val name: String = "",
            val phone: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.toIntercomAccessInput

        /**
         * A new Bundle is built on each read, under the keys "name" and "phone", which the
         * destination must read by the same keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("name", this@ToIntercomAccessInput.name)
                putString("phone", this@ToIntercomAccessInput.phone)
            }
    }

}
