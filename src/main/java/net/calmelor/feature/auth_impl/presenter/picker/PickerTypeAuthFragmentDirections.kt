/*
 * Builds the navigation actions that leave the auth-type picker screen, each pairing a destination
 * action ID with an argument Bundle. The class constructor and the concrete direction classes are
 * private, so callers go through the companion factories and get back plain NavDirections. The two
 * phone confirmation actions carry the same five arguments under the same keys. The login action
 * carries none, and the skip action packs a single SelectAddressData object. A fresh Bundle is
 * built on each read of arguments.
 */
package net.calmelor.feature.auth_impl.presenter.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.data.SelectAddressData

class PickerTypeAuthFragmentDirections private constructor() {

    /**
     * Data class, so two instances with equal arguments compare equal.
     */
    private data class ToConfirmPhone(
        val phone: String,
        val authType: Int,
        val callbackTime: Int,
        val callbackTimeDefault: Int,
        val message: String?
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toConfirmPhone

        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                // This key is snake_case, unlike the camelCase keys beside it.
                result.putInt("auth_type", this.authType)
                result.putInt("callbackTime", this.callbackTime)
                result.putInt("callbackTimeDefault", this.callbackTimeDefault)
                // message may be null, and the null is still stored under its key.
                result.putString("message", this.message)
                return result
            }
    }

    /**
     * Same fields and Bundle keys as ToConfirmPhone; only the action ID differs.
     */
    private data class ToConfirmByUser(
        val phone: String,
        val authType: Int,
        val callbackTime: Int,
        val callbackTimeDefault: Int,
        val message: String?
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toConfirmByUser

        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phone", this.phone)
                result.putInt("auth_type", this.authType)
                result.putInt("callbackTime", this.callbackTime)
                result.putInt("callbackTimeDefault", this.callbackTimeDefault)
                result.putString("message", this.message)
                return result
            }
    }

    private data class ToSkipAuth(
        val selectAddressData: SelectAddressData
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.toSkipAuth

        @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test uses the declared class, not the instance, so every call takes the same
                // branch. Parcelable is checked first, so a type implementing both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
                    result.putParcelable("selectAddressData", this.selectAddressData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectAddressData::class.java))
                {
                    result.putSerializable("selectAddressData", this.selectAddressData as
                            Serializable)
                } else {
                    // This is reached only if SelectAddressData implements neither interface. It
                    // then fails on each read of arguments, not when the direction is created.
                    throw UnsupportedOperationException(SelectAddressData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {

        public fun toConfirmPhone(
            phone: String,
            authType: Int,
            callbackTime: Int,
            callbackTimeDefault: Int,
            message: String?
        ): NavDirections = ToConfirmPhone(
            phone,
            authType,
            callbackTime,
            callbackTimeDefault,
            message
        )

        public fun toConfirmByUser(
            phone: String,
            authType: Int,
            callbackTime: Int,
            callbackTimeDefault: Int,
            message: String?
        ): NavDirections = ToConfirmByUser(
            phone,
            authType,
            callbackTime,
            callbackTimeDefault,
            message
        )

        /**
         * ActionOnlyNavDirections carries just the action ID with an empty argument Bundle.
         */
        public fun toAuthLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.toAuthLogin)

        /**
         * The object is not copied here; it is packed only when arguments is read.
         */
        public fun toSkipAuth(selectAddressData: SelectAddressData): NavDirections =
            ToSkipAuth(selectAddressData)
    }
}
