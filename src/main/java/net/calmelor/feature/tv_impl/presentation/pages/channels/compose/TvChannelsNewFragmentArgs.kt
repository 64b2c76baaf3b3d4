/*
 * Defines the navigation arguments for the compose TV channels screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "category" and "unlockLandscape". The writers
 * put the category as Parcelable or Serializable, depending on which interface the TvCategory
 * class implements, and the readers accept it under either. Both readers require a non-null
 * category and fall back to true when "unlockLandscape" is absent, so a pair written by toBundle
 * or toSavedStateHandle reads back as an equal instance.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.tv_impl.data.TvCategory

/**
 * Category has no default and must always be supplied; unlockLandscape is true unless the caller
 * passes false.
 */
data class TvChannelsNewFragmentArgs(
    val category: TvCategory,
    val unlockLandscape: Boolean = true,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the TvCategory class, not on the value, so every call takes the same
        // branch; an enum TvCategory is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(
                TvCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // For example, args (category = c, unlockLandscape = false) produce a Bundle with
        // "category" -> c and "unlockLandscape" -> false.
        result.putBoolean("unlockLandscape", this.unlockLandscape)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java)) {
            // Uses the same keys and branch order as toBundle, so fromSavedStateHandle reads back
            // exactly what this writes.
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TvCategory::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(
                TvCategory::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("unlockLandscape", this.unlockLandscape)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvChannelsNewFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class, so a Parcelable
            // category can be unmarshalled when it is read.
            bundle.classLoader = TvChannelsNewFragmentArgs::class.java.classLoader
            val __category : TvCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(TvCategory::class.java)
                ) {
                    // A stored value of some other type fails this cast with a ClassCastException
                    // instead of reaching the constructor.
                    __category = bundle.get("category") as TvCategory?
                } else {
                    throw UnsupportedOperationException(
                        TvCategory::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because category is non-null.
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is" +
                            " marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and" +
                        " does not have an android:defaultValue")
            }
            val __unlockLandscape : Boolean
            // A bundle holding only "category" yields unlockLandscape = true; Bundle.getBoolean
            // itself returns false for a key that maps to null.
            if (bundle.containsKey("unlockLandscape")) {
                __unlockLandscape = bundle.getBoolean("unlockLandscape")
            } else {
                __unlockLandscape = true
            }
            return TvChannelsNewFragmentArgs(__category, __unlockLandscape)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TvChannelsNewFragmentArgs {
            val __category : TvCategory?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(TvCategory::class.java) ||
                    Serializable::class.java.isAssignableFrom(TvCategory::class.java)
                ) {
                    __category = savedStateHandle.get<Any?>("category") as TvCategory?
                } else {
                    throw UnsupportedOperationException(
                        TvCategory::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and" +
                        " does not have an android:defaultValue")
            }
            // Nullable here because a SavedStateHandle can hold an explicit null, which is
            // rejected below rather than read as false.
            val __unlockLandscape : Boolean?
            if (savedStateHandle.contains("unlockLandscape")) {
                __unlockLandscape = savedStateHandle["unlockLandscape"]
                if (__unlockLandscape == null) {
                    throw IllegalArgumentException("Argument \"unlockLandscape\" of type boolean" +
                            " does not support null values")
                }
            } else {
                // Absent key gives the same default as the constructor and fromBundle.
                __unlockLandscape = true
            }
            return TvChannelsNewFragmentArgs(__category, __unlockLandscape)
        }
    }
}
