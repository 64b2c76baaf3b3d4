/*
 * Holds the one required SelectAddressData argument for the address screen. It writes the argument
 * to a Bundle or SavedStateHandle under the key "selectAddressData" and reads it back from either.
 * When writing, the value is stored as Parcelable if the class implements it, otherwise as
 * Serializable, and any other class throws UnsupportedOperationException. When reading, the key
 * must be present, the class must support one of those two forms, and the value must be non-null,
 * or an exception is thrown. Each to/from pair uses the same key, so a round trip rebuilds an
 * equal instance.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import net.calmelor.feature.auth_impl.data.SelectAddressData

data class SelectAddressFragmentArgs(
  val selectAddressData: SelectAddressData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The class type is checked, not the runtime value, so the branch is the same on every call.
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
      result.putParcelable("selectAddressData", this.selectAddressData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
      result.putSerializable("selectAddressData", this.selectAddressData as Serializable)
    } else {
      throw UnsupportedOperationException(SelectAddressData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, but it stores the value in a fresh SavedStateHandle, so the same branching
    // and exception apply.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
      result.set("selectAddressData", this.selectAddressData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
      result.set("selectAddressData", this.selectAddressData as Serializable)
    } else {
      throw UnsupportedOperationException(SelectAddressData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
      // The class loader is set before reading so the Bundle can unmarshal SelectAddressData,
      // which is an app class.
      bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader
      val __selectAddressData : SelectAddressData?
      if (bundle.containsKey("selectAddressData")) {
        if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
          // The nullable cast lets a stored null get through here, so the next check can report it
          // as a null argument rather than fail the cast. A value of another type would still
          // throw ClassCastException.
          __selectAddressData = bundle.get("selectAddressData") as SelectAddressData?
          if (__selectAddressData == null) {
            throw IllegalArgumentException("Argument \"selectAddressData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SelectAddressData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error because the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"selectAddressData\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only on the non-null path, so the constructor gets a non-null value.
      return SelectAddressFragmentArgs(__selectAddressData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectAddressFragmentArgs {
      val __selectAddressData : SelectAddressData?
      if (savedStateHandle.contains("selectAddressData")) {
        if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
          // This follows the same rules as fromBundle, but reads through SavedStateHandle, so no
          // class loader is set first.
          __selectAddressData = savedStateHandle.get<SelectAddressData?>("selectAddressData")
          if (__selectAddressData == null) {
            throw IllegalArgumentException("Argument \"selectAddressData\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SelectAddressData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectAddressData\" is missing and does not have an android:defaultValue")
      }
      return SelectAddressFragmentArgs(__selectAddressData)
    }
  }
}
