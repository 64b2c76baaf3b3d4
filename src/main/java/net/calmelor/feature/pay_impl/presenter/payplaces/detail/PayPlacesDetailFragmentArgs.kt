/*
 * Carries the one required PayPlace argument for the pay place detail screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "payPlace". The write methods pick
 * Parcelable first, then Serializable, by checking the PayPlace class rather than the instance.
 * The read methods accept either form. They reject a missing key or a null value with
 * IllegalArgumentException. Readers and writers must agree on that key string.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.pay_api.data.PayPlace

data class PayPlacesDetailFragmentArgs(
    val payPlace: PayPlace
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the PayPlace class, not the runtime object, so every call takes the same
        // branch. If PayPlace implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(PayPlace::class.java)) {
            result.putParcelable("payPlace", this.payPlace as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayPlace::class.java)) {
            result.putSerializable("payPlace", this.payPlace as Serializable)
        } else {
            // Reached only when PayPlace implements neither interface. No Bundle is returned then,
            // so callers get the exception instead of an empty argument set.
            throw UnsupportedOperationException(PayPlace::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same class-based choice as toBundle, so both forms store the value the same way under
        // "payPlace".
        if (Parcelable::class.java.isAssignableFrom(PayPlace::class.java)) {
            result.set("payPlace", this.payPlace as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayPlace::class.java)) {
            result.set("payPlace", this.payPlace as Serializable)
        } else {
            throw UnsupportedOperationException(PayPlace::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayPlacesDetailFragmentArgs {
            // Setting this class loader before the read below lets the Bundle rebuild a parcelled
            // PayPlace from this module's classes.
            bundle.setClassLoader(PayPlacesDetailFragmentArgs::class.java.getClassLoader())
            val __payPlace : PayPlace?
            if (bundle.containsKey("payPlace")) {
                if (Parcelable::class.java.isAssignableFrom(PayPlace::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayPlace::class.java)) {
                    // Bundle.get returns whatever object sits under the key, whichever way it was
                    // written. The cast throws ClassCastException if it is not a PayPlace.
                    __payPlace = bundle.get("payPlace") as PayPlace?
                } else {
                    throw UnsupportedOperationException(PayPlace::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still refused, because the constructor
                // takes a non-null PayPlace.
                if (__payPlace == null) {
                    throw IllegalArgumentException("Argument \"payPlace\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key cannot produce an args
                // object.
                throw IllegalArgumentException("Required argument \"payPlace\" is missing and does not have an android:defaultValue")
            }
            return PayPlacesDetailFragmentArgs(__payPlace)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayPlacesDetailFragmentArgs {
            val __payPlace : PayPlace?
            if (savedStateHandle.contains("payPlace")) {
                if (Parcelable::class.java.isAssignableFrom(PayPlace::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayPlace::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns the
                    // stored object directly.
                    __payPlace = savedStateHandle.get<PayPlace?>("payPlace")
                } else {
                    throw UnsupportedOperationException(PayPlace::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payPlace == null) {
                    throw IllegalArgumentException("Argument \"payPlace\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payPlace\" is missing and does not have an android:defaultValue")
            }
            return PayPlacesDetailFragmentArgs(__payPlace)
        }
    }
}
