/*
 * Carries the optional addressMode navigation argument to and from a Bundle or a SavedStateHandle
 * under the key addressMode.
 */
package net.calmelor.component.address_impl.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressSelectorPageFragmentArgs(
  val addressMode: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when addressMode is null, so fromBundle reads it back as null.
    result.putString("addressMode", this.addressMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("addressMode", this.addressMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressSelectorPageFragmentArgs {
      // Set before reading so the bundle unpacks its values with this module's class loader.
      bundle.setClassLoader(AddressSelectorPageFragmentArgs::class.java.classLoader)
      val __addressMode : String?
      if (bundle.containsKey("addressMode")) {
        __addressMode = bundle.getString("addressMode")
      } else {
        __addressMode = null
      }
      return AddressSelectorPageFragmentArgs(__addressMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressSelectorPageFragmentArgs {
      val __addressMode : String?
      if (savedStateHandle.contains("addressMode")) {
        __addressMode = savedStateHandle["addressMode"]
      } else {
        __addressMode = null
      }
      return AddressSelectorPageFragmentArgs(__addressMode)
    }
  }
}
