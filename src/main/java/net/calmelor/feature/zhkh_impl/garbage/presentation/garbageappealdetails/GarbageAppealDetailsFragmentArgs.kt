/*
 * Carries the one required appealId argument of the appeal details screen to and from a Bundle or
 * a SavedStateHandle. The to-methods write it under the key "appealId", and the companion readers
 * read that same key back, so the string must match in all four places.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarbageAppealDetailsFragmentArgs(
    val appealId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("appealId", this.appealId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("appealId", this.appealId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarbageAppealDetailsFragmentArgs {
            bundle.setClassLoader(GarbageAppealDetailsFragmentArgs::class.java.classLoader)
            val __appealId : Long
            // A missing key throws instead of falling back, because Bundle.getLong would otherwise
            // quietly return 0 and the screen would open with a made-up id.
            if (bundle.containsKey("appealId")) {
                __appealId = bundle.getLong("appealId")
            } else {
                throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
            }
            return GarbageAppealDetailsFragmentArgs(__appealId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GarbageAppealDetailsFragmentArgs {
            val __appealId : Long?
            if (savedStateHandle.contains("appealId")) {
                __appealId = savedStateHandle["appealId"]
                // A key that is present but holds null is rejected, since appealId is a non-null
                // Long. After this check the value is smart-cast, so it can go straight into the
                // constructor.
                if (__appealId == null) {
                    throw IllegalArgumentException("Argument \"appealId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
            }
            return GarbageAppealDetailsFragmentArgs(__appealId)
        }
    }
}
