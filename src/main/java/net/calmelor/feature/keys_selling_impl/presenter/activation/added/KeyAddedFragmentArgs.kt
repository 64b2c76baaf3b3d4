/*
 * Holds the screen's one required Boolean argument, isNfc, and converts it to and from a Bundle or
 * SavedStateHandle under the key "isNfc". The fragment gets it through navArgs, which builds it
 * from the fragment's arguments Bundle.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KeyAddedFragmentArgs(
  val isNfc: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isNfc", this.isNfc)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isNfc", this.isNfc)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KeyAddedFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = KeyAddedFragmentArgs::class.java.classLoader
      val __isNfc : Boolean
      // The argument has no default, so a missing key throws IllegalArgumentException instead of
      // quietly becoming false.
      if (bundle.containsKey("isNfc")) {
        __isNfc = bundle.getBoolean("isNfc")
      } else {
        throw IllegalArgumentException("Required argument \"isNfc\" is missing and does not have an android:defaultValue")
      }
      return KeyAddedFragmentArgs(__isNfc)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KeyAddedFragmentArgs {
      val __isNfc : Boolean?
      if (savedStateHandle.contains("isNfc")) {
        // A SavedStateHandle can hold null under a key that is present, so null is rejected
        // separately from a missing key.
        __isNfc = savedStateHandle["isNfc"]
        if (__isNfc == null) {
          throw IllegalArgumentException("Argument \"isNfc\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isNfc\" is missing and does not have an android:defaultValue")
      }
      return KeyAddedFragmentArgs(__isNfc)
    }
  }
}
