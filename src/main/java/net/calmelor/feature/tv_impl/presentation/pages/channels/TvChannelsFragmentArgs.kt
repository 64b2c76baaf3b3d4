/*
 * Holds the channel destination's arguments: a required TvCategory and an unlockLandscape flag
 * that defaults to true. It converts them to and from a Bundle and a SavedStateHandle under the
 * keys "category" and "unlockLandscape". Whether the category is stored as Parcelable or as
 * Serializable is decided at runtime by checking which interface TvCategory implements. If it
 * implements neither, every conversion throws UnsupportedOperationException. Both readers throw
 * IllegalArgumentException when the category key is missing or holds null, while a missing flag
 * falls back to true.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.tv_impl.data.TvCategory

data class TvChannelsFragmentArgs(
    val category: TvCategory,
    val unlockLandscape: Boolean = true
) : NavArgs {
    /**
     * The cast is guarded by the isAssignableFrom check before it, which the compiler cannot see,
     * so its warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(TvCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so a round trip through fromBundle takes the stored value
        // rather than the default.
        result.putBoolean("unlockLandscape", this.unlockLandscape)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(TvCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("unlockLandscape", this.unlockLandscape)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvChannelsFragmentArgs {
            // The class loader is set so the bundle can rebuild the stored TvCategory when it is
            // read.
            bundle.classLoader = TvChannelsFragmentArgs::class.java.classLoader
            val __category : TvCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
                    // bundle.get returns the object in whichever form it was stored, so one cast
                    // covers both the Parcelable and the Serializable case.
                    __category = bundle.get("category") as TvCategory?
                } else {
                    throw UnsupportedOperationException(TvCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            var __unlockLandscape : Boolean
            if (bundle.containsKey("unlockLandscape")) {
                // Unlike the SavedStateHandle path, no null check is done here: getBoolean returns
                // false when the key holds something other than a Boolean.
                __unlockLandscape = bundle.getBoolean("unlockLandscape")
            } else {
                __unlockLandscape = true
            }
            return TvChannelsFragmentArgs(__category, __unlockLandscape)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvChannelsFragmentArgs {
            val __category : TvCategory?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
                    __category = savedStateHandle.get<TvCategory?>("category")
                } else {
                    throw UnsupportedOperationException(TvCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            // Nullable because SavedStateHandle.get can return null. A key that is present but
            // holds null throws, while an absent key gives true; for example, a handle mapping
            // "unlockLandscape" to null is rejected, not defaulted.
            val __unlockLandscape : Boolean?
            if (savedStateHandle.contains("unlockLandscape")) {
                __unlockLandscape = savedStateHandle.get<Boolean?>("unlockLandscape")
                if (__unlockLandscape == null) {
                    throw IllegalArgumentException("Argument \"unlockLandscape\" of type boolean does not support null values")
                }
            } else {
                __unlockLandscape = true
            }
            return TvChannelsFragmentArgs(__category, __unlockLandscape)
        }
    }
}
