/*
 * Holds the single navigation argument of the intercom list screen, the flag showMainIntercoms,
 * and converts it to and from a Bundle or a SavedStateHandle under the same key. When the key is
 * missing, every read path falls back to true, the same value as the constructor default.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class YardIntercomListFragmentArgs(
  val showMainIntercoms: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("showMainIntercoms", this.showMainIntercoms)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("showMainIntercoms", this.showMainIntercoms)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YardIntercomListFragmentArgs {
      bundle.setClassLoader(YardIntercomListFragmentArgs::class.java.classLoader)
      val __showMainIntercoms : Boolean
      // Only a missing key gets the default. A key that is present is read with getBoolean.
      if (bundle.containsKey("showMainIntercoms")) {
        __showMainIntercoms = bundle.getBoolean("showMainIntercoms")
      } else {
        __showMainIntercoms = true
      }
      return YardIntercomListFragmentArgs(__showMainIntercoms)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YardIntercomListFragmentArgs {
      val __showMainIntercoms : Boolean?
      if (savedStateHandle.contains("showMainIntercoms")) {
        __showMainIntercoms = savedStateHandle["showMainIntercoms"]
        // A key that is present but holds null is rejected here, because the property cannot hold
        // null. Only a missing key falls back to true.
        if (__showMainIntercoms == null) {
          throw IllegalArgumentException("Argument \"showMainIntercoms\" of type boolean does not support null values")
        }
      } else {
        __showMainIntercoms = true
      }
      return YardIntercomListFragmentArgs(__showMainIntercoms)
    }
  }
}
