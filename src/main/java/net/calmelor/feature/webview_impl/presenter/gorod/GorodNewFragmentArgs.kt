/*
 * Holds one optional urlOverride argument. It converts that argument to and from a Bundle or a
 * SavedStateHandle under the key "urlOverride".
 */
package net.calmelor.feature.webview_impl.presenter.gorod

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GorodNewFragmentArgs(
  val urlOverride: String? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // A null value is still written, so the key is present and reads back as null.
    result.putString("urlOverride", this.urlOverride)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlOverride", this.urlOverride)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GorodNewFragmentArgs {
      // The class loader is set before reading so the bundle's contents can be unmarshalled.
      bundle.classLoader = GorodNewFragmentArgs::class.java.classLoader
      val __urlOverride : String?
      if (bundle.containsKey("urlOverride")) {
        __urlOverride = bundle.getString("urlOverride")
      } else {
        __urlOverride = null
      }
      return GorodNewFragmentArgs(__urlOverride)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GorodNewFragmentArgs {
      val __urlOverride : String?
      if (savedStateHandle.contains("urlOverride")) {
        __urlOverride = savedStateHandle["urlOverride"]
      } else {
        __urlOverride = null
      }
      return GorodNewFragmentArgs(__urlOverride)
    }
  }
}
