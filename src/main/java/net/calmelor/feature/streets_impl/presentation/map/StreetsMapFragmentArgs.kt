/*
 * Carries the streets map screen's single argument, a nullable CameraInfo stored under the key
 * "cityPosition", to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value, and fromBundle and fromSavedStateHandle read it back, so the key must match on
 * both sides. Each method stores the value as Parcelable if CameraInfo implements it, otherwise as
 * Serializable, and otherwise throws UnsupportedOperationException. The key is required even when
 * its value is null.
 */
package net.calmelor.feature.streets_impl.presentation.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.streets_api.data.CameraInfo

data class StreetsMapFragmentArgs(
  val cityPosition: CameraInfo?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the CameraInfo class, not on the instance, so a null cityPosition still takes
    // this branch and is stored as an explicit null under the key.
    if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.putParcelable("cityPosition", this.cityPosition as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.putSerializable("cityPosition", this.cityPosition as Serializable?)
    } else {
      throw UnsupportedOperationException(CameraInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.set("cityPosition", this.cityPosition as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.set("cityPosition", this.cityPosition as Serializable?)
    } else {
      throw UnsupportedOperationException(CameraInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StreetsMapFragmentArgs {
      // Setting the class loader lets the Bundle unparcel CameraInfo with this module's classes
      // when the value is read.
      bundle.classLoader = StreetsMapFragmentArgs::class.java.classLoader
      val __cityPosition : CameraInfo?
      if (bundle.containsKey("cityPosition")) {
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          // get returns the value whichever way it was stored, so one cast covers both the
          // Parcelable and the Serializable case.
          __cityPosition = bundle.get("cityPosition") as CameraInfo?
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
      }
      return StreetsMapFragmentArgs(__cityPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StreetsMapFragmentArgs {
      val __cityPosition : CameraInfo?
      if (savedStateHandle.contains("cityPosition")) {
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          __cityPosition = savedStateHandle.get<CameraInfo?>("cityPosition")
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
      }
      return StreetsMapFragmentArgs(__cityPosition)
    }
  }
}
