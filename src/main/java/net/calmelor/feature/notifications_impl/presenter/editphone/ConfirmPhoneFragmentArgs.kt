/*
 * Holds the two navigation arguments for the confirm screen, the phone text and its integer id.
 * They can be written to and rebuilt from either a Bundle or a SavedStateHandle under the same
 * keys, "phone" and "phoneId". Both rebuild paths throw IllegalArgumentException when either key
 * is missing or when the phone value is null.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ConfirmPhoneFragmentArgs(
  val phone: String,
  val phoneId: Int
) : NavArgs {
  /**
   * These keys must match the ones read in fromBundle and fromSavedStateHandle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    result.putInt("phoneId", this.phoneId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    result.set("phoneId", this.phoneId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmPhoneFragmentArgs {
      // The class loader is set before any values are read from the bundle.
      bundle.setClassLoader(ConfirmPhoneFragmentArgs::class.java.classLoader)
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __phoneId : Int
      if (bundle.containsKey("phoneId")) {
        // Presence is checked first because Bundle.getInt returns 0 for a missing key, which would
        // hide an absent id.
        __phoneId = bundle.getInt("phoneId")
      } else {
        throw IllegalArgumentException("Required argument \"phoneId\" is missing and does not have an android:defaultValue")
      }
      return ConfirmPhoneFragmentArgs(__phone, __phoneId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConfirmPhoneFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __phoneId : Int?
      if (savedStateHandle.contains("phoneId")) {
        // Unlike the Bundle path, the handle lookup returns a nullable value, so a stored null id
        // must be rejected explicitly.
        __phoneId = savedStateHandle["phoneId"]
        if (__phoneId == null) {
          throw IllegalArgumentException("Argument \"phoneId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneId\" is missing and does not have an android:defaultValue")
      }
      return ConfirmPhoneFragmentArgs(__phone, __phoneId)
    }
  }
}
