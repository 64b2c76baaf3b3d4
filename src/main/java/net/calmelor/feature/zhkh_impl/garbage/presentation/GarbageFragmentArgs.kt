/*
 * Carries the single needReload flag between navigation destinations by writing it under the key
 * "needReload" into a Bundle or a SavedStateHandle and reading it back, with false whenever the
 * key is absent.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarbageFragmentArgs(
    val needReload: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("needReload", this.needReload)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["needReload"] = this.needReload
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GarbageFragmentArgs {
      bundle.setClassLoader(GarbageFragmentArgs::class.java.classLoader)
      val __needReload : Boolean
      // A missing key gives false, the same value as the constructor default.
      if (bundle.containsKey("needReload")) {
        __needReload = bundle.getBoolean("needReload")
      } else {
        __needReload = false
      }
      return GarbageFragmentArgs(__needReload)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GarbageFragmentArgs {
      val __needReload : Boolean?
      if (savedStateHandle.contains("needReload")) {
        __needReload = savedStateHandle["needReload"]
        // A present key holding null is rejected rather than read as false, because the flag is a
        // non-null Boolean.
        if (__needReload == null) {
          throw IllegalArgumentException("Argument \"needReload\" of type boolean does not support null values")
        }
      } else {
        __needReload = false
      }
      return GarbageFragmentArgs(__needReload)
    }
  }
}
