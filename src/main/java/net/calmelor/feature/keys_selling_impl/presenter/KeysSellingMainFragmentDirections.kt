/*
 * Builds the navigation actions that leave the keys selling main screen, each pairing an action id
 * with a Bundle of arguments. Callers use the companion factories, while the private data classes
 * pack their fields under fixed keys that must match the argument names the destinations read.
 * Because they are data classes, two directions holding the same values compare equal.
 */
package net.calmelor.feature.keys_selling_impl.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.keys_selling_impl.R
import net.calmelor.feature.keys_selling_impl.data.Key

class KeysSellingMainFragmentDirections private constructor() {
    private data class ToAdded(val isNfc: Boolean) : NavDirections {
        override val actionId: Int = R.id.toAdded

        /**
         * A new Bundle is built on each read of arguments.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isNfc", this.isNfc)
            return result
        }
    }

    private data class ToKeyDetails(val key: Key, val hasSubscription: Boolean) : NavDirections {
        override val actionId: Int = R.id.toKeyDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            // The branch depends only on Key's class, not on the instance, so every call takes the
            // same path. If Key implements neither interface, reading arguments throws instead of
            // navigating.
            if (Parcelable::class.java.isAssignableFrom(Key::class.java)) {
                result.putParcelable("key", this.key as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Key::class.java)) {
                result.putSerializable("key", this.key as Serializable?)
            } else {
                throw UnsupportedOperationException(Key::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("hasSubscription", this.hasSubscription)
            return result
        }
    }

    /**
     * Carries the same arguments under the same keys as ToKeyDetails; only the action id differs.
     */
    private data class ToKeyDetailsSkip(val key: Key, val hasSubscription: Boolean) :
        NavDirections {
        override val actionId: Int = R.id.toKeyDetailsSkip

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Key::class.java)) {
                result.putParcelable("key", this.key as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Key::class.java)) {
                result.putSerializable("key", this.key as Serializable?)
            } else {
                throw UnsupportedOperationException(Key::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("hasSubscription", this.hasSubscription)
            return result
        }
    }

    /**
     * Both values go into the Bundle as given, with no check on the url.
     */
    private data class ToPayWebView(val url: String, val useResult: Boolean) : NavDirections {
        override val actionId: Int = R.id.toPayWebView

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putBoolean("useResult", this.useResult)
            return result
        }
    }

    companion object {
        fun toAdded(isNfc: Boolean): NavDirections = ToAdded(isNfc)

        fun toKeyDetails(key: Key, hasSubscription: Boolean): NavDirections =
            ToKeyDetails(key, hasSubscription)

        fun toKeyDetailsSkip(key: Key, hasSubscription: Boolean): NavDirections =
            ToKeyDetailsSkip(key, hasSubscription)

        fun toPayWebView(url: String, useResult: Boolean): NavDirections =
            ToPayWebView(url, useResult)

        /**
         * This action takes no arguments, so its bundle is empty.
         */
        fun toKeysActivationSelect(): NavDirections =
            ActionOnlyNavDirections(R.id.toKeysActivationSelect)
    }
}
