/*
 * Carries the single navigation argument source for the cinema main screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "source". When the key is absent, both
 * readers fall back to "deeplink". When the key is present but holds null, they throw
 * IllegalArgumentException.
 */
package net.calmelor.feature.cinema_impl.presenter.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CinemaMainFragmentArgs(
  val source: String = "deeplink"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CinemaMainFragmentArgs {
      // The bundle gets this type's class loader before any value is read from it.
      bundle.classLoader = CinemaMainFragmentArgs::class.java.classLoader
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = "deeplink"
      }
      return CinemaMainFragmentArgs(__source)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CinemaMainFragmentArgs {
      // Same rules as fromBundle: a missing key gives "deeplink" and an explicit null fails.
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        __source = "deeplink"
      }
      return CinemaMainFragmentArgs(__source)
    }
  }
}
