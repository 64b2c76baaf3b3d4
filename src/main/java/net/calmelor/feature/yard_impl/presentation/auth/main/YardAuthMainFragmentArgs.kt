/*
 * Holds this screen's single navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Every conversion uses the same key and defaults to true when the key is
 * absent.
 */
package net.calmelor.feature.yard_impl.presentation.auth.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YardAuthMainFragmentArgs(
  val showNfcIfAvailable: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showNfcIfAvailable", this.showNfcIfAvailable)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showNfcIfAvailable", this.showNfcIfAvailable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YardAuthMainFragmentArgs {
      bundle.classLoader = YardAuthMainFragmentArgs::class.java.classLoader
      val __showNfcIfAvailable : Boolean
      // A missing key falls back to true, matching the constructor default, so an empty Bundle
      // gives showNfcIfAvailable = true.
      if (bundle.containsKey("showNfcIfAvailable")) {
        __showNfcIfAvailable = bundle.getBoolean("showNfcIfAvailable")
      } else {
        __showNfcIfAvailable = true
      }
      return YardAuthMainFragmentArgs(__showNfcIfAvailable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YardAuthMainFragmentArgs {
      val __showNfcIfAvailable : Boolean?
      if (savedStateHandle.contains("showNfcIfAvailable")) {
        __showNfcIfAvailable = savedStateHandle["showNfcIfAvailable"]
        // Unlike fromBundle, a key that is present but holds null is rejected instead of being
        // replaced by the default.
        if (__showNfcIfAvailable == null) {
          throw IllegalArgumentException("Argument \"showNfcIfAvailable\" of type boolean does not support null values")
        }
      } else {
        __showNfcIfAvailable = true
      }
      return YardAuthMainFragmentArgs(__showNfcIfAvailable)
    }
  }
}
