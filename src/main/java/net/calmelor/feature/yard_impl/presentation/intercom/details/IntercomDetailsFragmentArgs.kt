/*
 * Carries the two arguments of the intercom details screen, a DomofonRelays value and a boolean
 * flag, between a typed object and either a navigation Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "intercomRelays" and "hasIntercomSingle",
 * and fromBundle and fromSavedStateHandle read those same keys back, so the key strings must match
 * on both sides. The relay value is stored as Parcelable when DomofonRelays implements it,
 * otherwise as Serializable, and with any other type all four methods throw
 * UnsupportedOperationException. Both readers throw IllegalArgumentException when a key is missing
 * or holds null, since neither argument has a default.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

data class IntercomDetailsFragmentArgs(
    val intercomRelays: DomofonRelays,
    val hasIntercomSingle: Boolean
) : NavArgs {
    /**
     * The type check looks at the declared class DomofonRelays rather than the runtime object, so
     * every instance takes the same branch, and the flag goes in through putBoolean to match the
     * getBoolean read in fromBundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.putParcelable("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.putSerializable("intercomRelays", this.intercomRelays as Serializable)
        } else {
            throw UnsupportedOperationException(
                DomofonRelays::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("hasIntercomSingle", this.hasIntercomSingle)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but set stores the flag boxed, which
     * is why fromSavedStateHandle reads it back as a nullable Boolean.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.set("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
            result.set("intercomRelays", this.intercomRelays as Serializable)
        } else {
            throw UnsupportedOperationException(
                DomofonRelays::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("hasIntercomSingle", this.hasIntercomSingle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntercomDetailsFragmentArgs {
            // Points the bundle at this class's loader before any read, so the relay object's
            // class can be resolved when the bundle unparcels its contents.
            bundle.classLoader = IntercomDetailsFragmentArgs::class.java.classLoader
            val __intercomRelays : DomofonRelays?
            if (bundle.containsKey("intercomRelays")) {
                if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    // get returns an untyped value, so the cast lets null through to the check
                    // just below, while a value of another type under this key throws
                    // ClassCastException.
                    __intercomRelays = bundle.get("intercomRelays") as DomofonRelays?
                } else {
                    throw UnsupportedOperationException(DomofonRelays::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__intercomRelays == null) {
                    throw IllegalArgumentException("Argument \"intercomRelays\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intercomRelays\" is missing and does not have an android:defaultValue")
            }
            val __hasIntercomSingle : Boolean
            if (bundle.containsKey("hasIntercomSingle")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would look the same as a stored false.
                __hasIntercomSingle = bundle.getBoolean("hasIntercomSingle")
            } else {
                throw IllegalArgumentException("Required argument \"hasIntercomSingle\" is missing and does not have an android:defaultValue")
            }
            return IntercomDetailsFragmentArgs(__intercomRelays, __hasIntercomSingle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IntercomDetailsFragmentArgs {
            val __intercomRelays : DomofonRelays?
            if (savedStateHandle.contains("intercomRelays")) {
                if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
                    __intercomRelays = savedStateHandle.get("intercomRelays") as DomofonRelays?
                } else {
                    throw UnsupportedOperationException(DomofonRelays::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__intercomRelays == null) {
                    throw IllegalArgumentException("Argument \"intercomRelays\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"intercomRelays\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because a SavedStateHandle entry can hold null; such an entry is
            // rejected below instead of silently becoming false.
            val __hasIntercomSingle : Boolean?
            if (savedStateHandle.contains("hasIntercomSingle")) {
                __hasIntercomSingle = savedStateHandle["hasIntercomSingle"]
                if (__hasIntercomSingle == null) {
                    throw IllegalArgumentException("Argument \"hasIntercomSingle\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasIntercomSingle\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null after the checks above, so the constructor
            // always receives real values.
            return IntercomDetailsFragmentArgs(__intercomRelays, __hasIntercomSingle)
        }
    }
}
