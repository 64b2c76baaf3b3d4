/*
 * Converts the key details screen's arguments between this data class and a Bundle or a
 * SavedStateHandle, in both directions. Both writers store the key under "key" and the flag under
 * "hasSubscription", and both readers look up the same names, so renaming a string on one side
 * alone breaks the round trip. On read the key is required, while a missing flag falls back to
 * true, the same as the constructor default. Key must implement Parcelable or Serializable, or
 * every method throws UnsupportedOperationException.
 */
package net.calmelor.feature.keys_selling_impl.presenter.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import net.calmelor.feature.keys_selling_impl.data.Key

data class KeyDetailsFragmentArgs(
    val key: Key,
    val hasSubscription: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Key that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Key::class.java)) {
            result.putParcelable("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Key::class.java)) {
            result.putSerializable("key", this.key as Serializable)
        } else {
            throw UnsupportedOperationException(Key::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasSubscription", this.hasSubscription)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Key::class.java)) {
            // Mirrors toBundle, with the same names and the same Parcelable-first order, so
            // fromSavedStateHandle can read back what this writes.
            result.set("key", this.key as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Key::class.java)) {
            result.set("key", this.key as Serializable)
        } else {
            throw UnsupportedOperationException(Key::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("hasSubscription", this.hasSubscription)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyDetailsFragmentArgs {
            // The bundle needs this module's class loader to rebuild the Key it holds.
            bundle.classLoader = KeyDetailsFragmentArgs::class.java.classLoader
            val __key : Key?
            if (bundle.containsKey("key")) {
                if (Parcelable::class.java.isAssignableFrom(Key::class.java) ||
                    Serializable::class.java.isAssignableFrom(Key::class.java)) {
                    // bundle.get returns whatever object was stored, so a value of another type
                    // fails at this cast with ClassCastException.
                    __key = bundle.get("key") as Key?
                    if (__key == null) {
                        throw IllegalArgumentException("Argument \"key\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Key::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key has no default, so a bundle without it cannot become arguments at all.
                throw IllegalArgumentException("Required argument \"key\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __hasSubscription : Boolean
            // For example, a bundle holding only "key" yields hasSubscription = true.
            __hasSubscription = if (bundle.containsKey("hasSubscription")) {
                bundle.getBoolean("hasSubscription")
            } else {
                true
            }
            return KeyDetailsFragmentArgs(__key, __hasSubscription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KeyDetailsFragmentArgs {
            val __key : Key?
            if (savedStateHandle.contains("key")) {
                if (Parcelable::class.java.isAssignableFrom(Key::class.java) ||
                    Serializable::class.java.isAssignableFrom(Key::class.java)) {
                    __key = savedStateHandle["key"]
                    if (__key == null) {
                        throw IllegalArgumentException("Argument \"key\" is marked as non-null " +
                                "but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Key::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // Nullable because the handle can hold an explicit null under this name, which a
            // primitive Boolean cannot carry; the check below rejects that case.
            val __hasSubscription : Boolean?
            __hasSubscription = if (savedStateHandle.contains("hasSubscription")) {
                savedStateHandle["hasSubscription"]
            } else {
                true
            }
            // Reached only when the name is present with a null value, since the missing case
            // already gave true.
            if (__hasSubscription == null) {
                throw IllegalArgumentException("Argument \"hasSubscription\" of type boolean " +
                        "does not support null values")
            }
            return KeyDetailsFragmentArgs(__key, __hasSubscription)
        }
    }
}
