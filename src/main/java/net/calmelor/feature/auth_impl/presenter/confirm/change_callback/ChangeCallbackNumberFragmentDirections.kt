/*
 * Builds the NavDirections for the fragment's two outgoing actions. Each private data class pairs
 * a navigation action id with a Bundle carrying "phone" and "need_call", and callers reach them
 * only through the companion factories typed as NavDirections.
 */
package net.calmelor.feature.auth_impl.presenter.confirm.change_callback

import android.os.Bundle

import androidx.navigation.NavDirections

import net.calmelor.android.feature.auth_impl.R

class ChangeCallbackNumberFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal phone and needCall compare equal.
     */
    private data class FromErrorToHome(
        val phone: String,
        val needCall: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.fromErrorToHome
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read; the receiving destination must use the key
                // "need_call", not needCall.
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putBoolean("need_call", this.needCall)
                return result
            }
    }

    private data class CallbackNumber(
        val phone: String,
        val needCall: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.callbackNumber
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putBoolean("need_call", this.needCall)
                return result
            }
    }

    companion object {
        /**
         * needCall defaults to false; the fragment overrides it only for callbackNumber.
         */
        fun fromErrorToHome(
            phone: String,
            needCall: Boolean = false
        ): NavDirections = FromErrorToHome(phone, needCall)

        fun callbackNumber(
            phone: String,
            needCall: Boolean = false
        ): NavDirections = CallbackNumber(phone, needCall)
    }
}
