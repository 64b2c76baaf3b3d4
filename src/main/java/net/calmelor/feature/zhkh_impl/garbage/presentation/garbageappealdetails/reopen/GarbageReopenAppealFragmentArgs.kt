/*
 * Holds the single required appealId argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "appealId". The fragment's navArgs delegate builds it
 * from the fragment's arguments. Both factory methods throw IllegalArgumentException when the key
 * is absent, because the argument has no default value.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarbageReopenAppealFragmentArgs(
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
    fun fromBundle(bundle: Bundle): GarbageReopenAppealFragmentArgs {
      // Sets this class's loader on the bundle before it is read, so unparcelling uses that
      // loader.
      bundle.setClassLoader(GarbageReopenAppealFragmentArgs::class.java.classLoader)
      val __appealId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, and that 0
      // would pass as a real id.
      if (bundle.containsKey("appealId")) {
        __appealId = bundle.getLong("appealId")
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      return GarbageReopenAppealFragmentArgs(__appealId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GarbageReopenAppealFragmentArgs {
      // Nullable because reading from SavedStateHandle yields Long?. A key that is present but
      // holds null is rejected separately from a missing key.
      val __appealId : Long?
      if (savedStateHandle.contains("appealId")) {
        __appealId = savedStateHandle["appealId"]
        if (__appealId == null) {
          throw IllegalArgumentException("Argument \"appealId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      return GarbageReopenAppealFragmentArgs(__appealId)
    }
  }
}
