/*
 * Holds the three optional strings passed to the request-access-by-code screen and converts them
 * to and from a Bundle or a SavedStateHandle. Both pairs of methods use the same key names, so a
 * value written by toBundle or toSavedStateHandle is read back by the matching from method.
 * Renaming a key in only one place loses that value.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestAccessByCodeFragmentArgs(
  val selectedFlatId: String? = null,
  val selectedFlatString: String? = null,
  val phone: String? = null
) : NavArgs {
  /**
   * Every field is written, null ones included, so the resulting Bundle always contains all three
   * keys.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("selectedFlatId", this.selectedFlatId)
    __result.putString("selectedFlatString", this.selectedFlatString)
    __result.putString("phone", this.phone)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("selectedFlatId", this.selectedFlatId)
    __result.set("selectedFlatString", this.selectedFlatString)
    __result.set("phone", this.phone)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestAccessByCodeFragmentArgs {
      bundle.classLoader = RequestAccessByCodeFragmentArgs::class.java.classLoader
      // A missing key gives null, which matches the constructor defaults; a key present with a
      // null value also yields null.
      val __selectedFlatId : String?
      if (bundle.containsKey("selectedFlatId")) {
        __selectedFlatId = bundle.getString("selectedFlatId")
      } else {
        __selectedFlatId = null
      }
      val __selectedFlatString : String?
      if (bundle.containsKey("selectedFlatString")) {
        __selectedFlatString = bundle.getString("selectedFlatString")
      } else {
        __selectedFlatString = null
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        __phone = null
      }
      return RequestAccessByCodeFragmentArgs(__selectedFlatId, __selectedFlatString, __phone)
    }

    /**
     * Mirrors fromBundle key for key, with contains taking the place of containsKey.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RequestAccessByCodeFragmentArgs {
      val __selectedFlatId : String?
      if (savedStateHandle.contains("selectedFlatId")) {
        // The value's type comes from the declared String? variable.
        __selectedFlatId = savedStateHandle["selectedFlatId"]
      } else {
        __selectedFlatId = null
      }
      val __selectedFlatString : String?
      if (savedStateHandle.contains("selectedFlatString")) {
        __selectedFlatString = savedStateHandle["selectedFlatString"]
      } else {
        __selectedFlatString = null
      }
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
      } else {
        __phone = null
      }
      return RequestAccessByCodeFragmentArgs(__selectedFlatId, __selectedFlatString, __phone)
    }
  }
}
