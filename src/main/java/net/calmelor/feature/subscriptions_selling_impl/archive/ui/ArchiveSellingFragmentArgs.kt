/*
 * Holds the single required direction argument for the archive selling screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "direction". The writers choose Parcelable
 * or Serializable storage by a runtime check on ArchiveSubscriptionSellingDirection, and throw
 * when the type is neither. The readers run the same check, then reject a missing key or a stored
 * null with IllegalArgumentException. The readers find the value only because all four methods use
 * the same key string, so a change to it must be made in every method at once.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import net.calmelor.feature.subscriptions_selling_impl.archive.data.ArchiveSubscriptionSellingDirection

/**
 * As a data class, two instances with the same direction are equal and have the same hash code.
 */
data class ArchiveSellingFragmentArgs(
        val direction: ArchiveSubscriptionSellingDirection
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. An enum is Serializable through java.lang.Enum, so it takes the second
        // branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
            result.putParcelable("direction", this.direction as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
            result.putSerializable("direction", this.direction as java.io.Serializable)
        } else {
            // All three branches depend only on the type and never on the value, so this throws
            // either on every call or on none.
            throw UnsupportedOperationException(ArchiveSubscriptionSellingDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh handle holds only this one entry, whatever the screen has saved elsewhere.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
            result.set("direction", this.direction as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
            result.set("direction", this.direction as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ArchiveSubscriptionSellingDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArchiveSellingFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal a Parcelable
            // whose class comes from this module rather than from the framework.
            bundle.classLoader = ArchiveSellingFragmentArgs::class.java.classLoader
            val __direction : ArchiveSubscriptionSellingDirection?
            if (bundle.containsKey("direction")) {
                if (Parcelable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
                    // The cast lets null through. The check below turns a stored null into an
                    // error instead of a missing direction. A deep link gives the enum's name.
                    __direction = bundle.get("direction").let { if (it is String) ArchiveSubscriptionSellingDirection.valueOf(it) else it as ArchiveSubscriptionSellingDirection? }
                } else {
                    throw UnsupportedOperationException(ArchiveSubscriptionSellingDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Once this check passes, __direction is smart-cast to non-null, which lets the
                // constructor below accept it.
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a Bundle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            return ArchiveSellingFragmentArgs(__direction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArchiveSellingFragmentArgs {
            val __direction : ArchiveSubscriptionSellingDirection?
            if (savedStateHandle.contains("direction")) {
                if (Parcelable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(ArchiveSubscriptionSellingDirection::class.java)) {
                    // Unlike fromBundle, this read has no lookup by enum name, so the value is
                    // returned as stored in the handle.
                    __direction = savedStateHandle.get<ArchiveSubscriptionSellingDirection?>("direction")
                } else {
                    throw UnsupportedOperationException(ArchiveSubscriptionSellingDirection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            return ArchiveSellingFragmentArgs(__direction)
        }
    }
}
