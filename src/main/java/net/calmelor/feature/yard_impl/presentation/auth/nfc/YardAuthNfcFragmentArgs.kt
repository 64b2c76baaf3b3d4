/*
 * Converts the screen's single boolean argument, showOtherBtn, between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "showOtherBtn". The two writers store the
 * current value, and the two readers rebuild the object from it, falling back to false when the
 * key is absent.
 */
package net.calmelor.feature.yard_impl.presentation.auth.nfc

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YardAuthNfcFragmentArgs(
  val showOtherBtn: Boolean = false
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showOtherBtn", this.showOtherBtn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["showOtherBtn"] = this.showOtherBtn
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YardAuthNfcFragmentArgs {
      // The bundle is given this class's class loader before any value is read from it.
      bundle.classLoader = YardAuthNfcFragmentArgs::class.java.classLoader
      val __showOtherBtn : Boolean
      // A missing key gives false, the same as the constructor default, so an empty Bundle yields
      // showOtherBtn = false.
      if (bundle.containsKey("showOtherBtn")) {
        __showOtherBtn = bundle.getBoolean("showOtherBtn")
      } else {
        __showOtherBtn = false
      }
      return YardAuthNfcFragmentArgs(__showOtherBtn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        YardAuthNfcFragmentArgs {
      val __showOtherBtn : Boolean?
      if (savedStateHandle.contains("showOtherBtn")) {
        __showOtherBtn = savedStateHandle["showOtherBtn"]
        // Only a key that is present but holds null is rejected; an absent key still defaults to
        // false.
        if (__showOtherBtn == null) {
          throw IllegalArgumentException("Argument \"showOtherBtn\" of type boolean does not support null values")
        }
      } else {
        __showOtherBtn = false
      }
      return YardAuthNfcFragmentArgs(__showOtherBtn)
    }
  }
}
