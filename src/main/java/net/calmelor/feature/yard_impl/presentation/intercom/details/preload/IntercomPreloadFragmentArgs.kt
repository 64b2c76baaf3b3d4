/*
 * Holds the preload screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. intercomRelays is required, while hasIntercomSingle and showDatePicker default
 * to false when their keys are absent. How the relays value is stored depends on a runtime check
 * of whether DomofonRelays implements Parcelable or Serializable, and if it implements neither,
 * every conversion throws UnsupportedOperationException. The key strings are the same in all four
 * methods, so a key renamed in a writer must also be renamed in the matching reader.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details.preload

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

/**
 * Because the two flags have defaults, only intercomRelays is needed to build this class.
 */
data class IntercomPreloadFragmentArgs(
    val intercomRelays: DomofonRelays,
    val hasIntercomSingle: Boolean = false,
    val showDatePicker: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.putParcelable("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.putSerializable("intercomRelays", this.intercomRelays as Serializable)
        } else {
            throw UnsupportedOperationException(
                    DomofonRelays::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        // The flags are always written, even when they equal their defaults.
        result.putBoolean("hasIntercomSingle", this.hasIntercomSingle)
        result.putBoolean("showDatePicker", this.showDatePicker)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle's type check, but the value goes into a SavedStateHandle under the
        // same keys.
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.set("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.set("intercomRelays", this.intercomRelays as Serializable)
        } else {
            throw UnsupportedOperationException(
                    DomofonRelays::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        result.set("hasIntercomSingle", this.hasIntercomSingle)
        result.set("showDatePicker", this.showDatePicker)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntercomPreloadFragmentArgs {
            // Sets the class loader to the one that loaded this class, so a parcelled
            // DomofonRelays can be unmarshalled.
            bundle.classLoader = IntercomPreloadFragmentArgs::class.java.classLoader
            val intercomRelays: DomofonRelays?
            if (bundle.containsKey("intercomRelays")) {
                // The type check runs only when the key exists; a missing key falls through to the
                // missing-argument exception instead.
                if (!Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    throw UnsupportedOperationException(DomofonRelays::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The stored object is cast back to DomofonRelays; an explicitly stored null is
                // rejected just below.
                intercomRelays = bundle.get("intercomRelays") as DomofonRelays?
                if (intercomRelays == null) {
                    throw IllegalArgumentException("Argument \"intercomRelays\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intercomRelays\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getBoolean returns false both for a missing mapping and for a value of
            // another type, so any stored non-boolean value also becomes false here.
            val hasIntercomSingle = if (bundle.containsKey("hasIntercomSingle")) bundle.getBoolean("hasIntercomSingle") else false
            val showDatePicker = if (bundle.containsKey("showDatePicker")) bundle.getBoolean("showDatePicker") else false
            return IntercomPreloadFragmentArgs(intercomRelays, hasIntercomSingle, showDatePicker)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntercomPreloadFragmentArgs {
            val intercomRelays: DomofonRelays?
            if (savedStateHandle.contains("intercomRelays")) {
                if (!Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    throw UnsupportedOperationException(DomofonRelays::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same two failure cases as fromBundle apply: a missing key and a stored null
                // both throw IllegalArgumentException.
                intercomRelays = savedStateHandle.get<DomofonRelays?>("intercomRelays")
                if (intercomRelays == null) {
                    throw IllegalArgumentException("Argument \"intercomRelays\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intercomRelays\" is missing and does not have an android:defaultValue")
            }
            val hasIntercomSingle : Boolean
            if (savedStateHandle.contains("hasIntercomSingle")) {
                // Unlike the Bundle path, a key that is present but holds null throws instead of
                // becoming false; only a missing key gives false.
                hasIntercomSingle = savedStateHandle.get<Boolean>("hasIntercomSingle") ?: throw IllegalArgumentException("Argument \"hasIntercomSingle\" of type boolean does not support null values")
            } else {
                hasIntercomSingle = false
            }
            val showDatePicker : Boolean
            if (savedStateHandle.contains("showDatePicker")) {
                // Same rule as hasIntercomSingle: a missing key gives false, and a present null
                // throws.
                showDatePicker = savedStateHandle.get<Boolean>("showDatePicker") ?: throw IllegalArgumentException("Argument \"showDatePicker\" of type boolean does not support null values")
            } else {
                showDatePicker = false
            }
            return IntercomPreloadFragmentArgs(intercomRelays, hasIntercomSingle, showDatePicker)
        }
    }
}
