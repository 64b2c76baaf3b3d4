/*
 * Converts the one required navigation argument, a `SmartDeviceUi`, between a typed object and a
 * `Bundle` or `SavedStateHandle`, all under the key "smartDeviceUi". The writers check at runtime
 * whether the type implements `Parcelable` or `Serializable` and store it that way. The readers
 * repeat the same check, then reject a missing key or a null value with
 * `IllegalArgumentException`. A type that implements neither interface throws
 * `UnsupportedOperationException` on every path.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.imitation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

data class SocketImitationFragmentArgs(
  val smartDeviceUi: SmartDeviceUi
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is checked first, so a type that implements both interfaces is stored as a
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
      result.putParcelable("smartDeviceUi", this.smartDeviceUi as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
      result.putSerializable("smartDeviceUi", this.smartDeviceUi as Serializable)
    } else {
      throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same order as in `toBundle`, so both targets store the value the same way.
    if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
      result.set("smartDeviceUi", this.smartDeviceUi as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
      result.set("smartDeviceUi", this.smartDeviceUi as Serializable)
    } else {
      throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocketImitationFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's own `SmartDeviceUi` class when
      // it is read.
      bundle.setClassLoader(SocketImitationFragmentArgs::class.java.classLoader)
      val __smartDeviceUi : SmartDeviceUi?
      if (bundle.containsKey("smartDeviceUi")) {
        if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java) ||
            Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
          // The cast is nullable, so a stored null passes here and is caught by the check below
          // instead of failing the cast.
          __smartDeviceUi = bundle.get("smartDeviceUi") as SmartDeviceUi?
        } else {
          throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails with its own message, separate from a missing
        // key.
        if (__smartDeviceUi == null) {
          throw IllegalArgumentException("Argument \"smartDeviceUi\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key always fails.
        throw IllegalArgumentException("Required argument \"smartDeviceUi\" is missing and does not have an android:defaultValue")
      }
      return SocketImitationFragmentArgs(__smartDeviceUi)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocketImitationFragmentArgs {
      val __smartDeviceUi : SmartDeviceUi?
      if (savedStateHandle.contains("smartDeviceUi")) {
        if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java) ||
            Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
          // Reading needs no stored type tag; the same interface check only guards unsupported
          // types.
          __smartDeviceUi = savedStateHandle.get<SmartDeviceUi?>("smartDeviceUi")
        } else {
          throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as `fromBundle`.
        if (__smartDeviceUi == null) {
          throw IllegalArgumentException("Argument \"smartDeviceUi\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smartDeviceUi\" is missing and does not have an android:defaultValue")
      }
      return SocketImitationFragmentArgs(__smartDeviceUi)
    }
  }
}
