/*
 * Holds the search screen's single nullable camId argument and converts it to and from a Bundle or
 * SavedStateHandle under the key camId. Reading requires the key to be present. A present key
 * holding null gives camId null, and a missing key throws IllegalArgumentException.
 */
package net.calmelor.feature.streets_impl.presentation.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StreetsSearchFragmentArgs(
  val camId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null camId is still written, so fromBundle later finds the key and returns null instead of
    // throwing.
    result.putString("camId", this.camId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("camId", this.camId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StreetsSearchFragmentArgs {
      // Uses this class's loader when reading the bundle.
      bundle.classLoader = StreetsSearchFragmentArgs::class.java.classLoader
      val __camId : String?
      if (bundle.containsKey("camId")) {
        __camId = bundle.getString("camId")
      } else {
        throw IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue")
      }
      return StreetsSearchFragmentArgs(__camId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StreetsSearchFragmentArgs {
      val __camId : String?
      if (savedStateHandle.contains("camId")) {
        __camId = savedStateHandle["camId"]
      } else {
        throw IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue")
      }
      return StreetsSearchFragmentArgs(__camId)
    }
  }
}
