/*
 * Holds the navigation arguments for the auth type picker: an optional phone that defaults to an
 * empty string and a needCall flag that defaults to false. Values move between this class and
 * either a Bundle or a SavedStateHandle under the keys phone and need_call. On the read side, a
 * missing key falls back to the same defaults.
 */
package net.calmelor.feature.auth_impl.presenter.picker

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PickerTypeAuthFragmentArgs(
  val phone: String? = "",
  val needCall: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read back in fromBundle and fromSavedStateHandle.
    result.putString("phone", this.phone)
    result.putBoolean("need_call", this.needCall)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    result.set("need_call", this.needCall)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PickerTypeAuthFragmentArgs {
      bundle.setClassLoader(PickerTypeAuthFragmentArgs::class.java.getClassLoader())
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        __phone = ""
      }
      val __needCall : Boolean
      if (bundle.containsKey("need_call")) {
        __needCall = bundle.getBoolean("need_call")
      } else {
        __needCall = false
      }
      return PickerTypeAuthFragmentArgs(__phone, __needCall)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickerTypeAuthFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        // As with the Bundle path, a stored null here is kept as a null phone.
        __phone = savedStateHandle["phone"]
      } else {
        __phone = ""
      }
      val __needCall : Boolean?
      if (savedStateHandle.contains("need_call")) {
        __needCall = savedStateHandle["need_call"]
        // A stored null for need_call is rejected with an exception here, because a Boolean field
        // cannot hold null; fromBundle has no such check and reads the flag through getBoolean.
        if (__needCall == null) {
          throw IllegalArgumentException("Argument \"need_call\" of type boolean does not support null values")
        }
      } else {
        __needCall = false
      }
      return PickerTypeAuthFragmentArgs(__phone, __needCall)
    }
  }
}
