/*
 * Navigation arguments that carry one required KeyActivationType under the key "moduleType".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back.
 * All four decide at runtime whether the type is Parcelable or Serializable. If it is neither,
 * they throw UnsupportedOperationException. Both readers throw IllegalArgumentException when the
 * key is absent or holds null, because the argument has no default. What one writer stores under
 * the key is exactly what the matching reader expects.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.keys_activation_api.data.KeyActivationType

public data class AppActivationFragmentArgs(
  public val moduleType: KeyActivationType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check depends only on the class, never on the value, so every call takes the same
    // branch. Parcelable is tested first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.putParcelable("moduleType", this.moduleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.putSerializable("moduleType", this.moduleType as Serializable)
    } else {
      throw UnsupportedOperationException(KeyActivationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.set("moduleType", this.moduleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.set("moduleType", this.moduleType as Serializable)
    } else {
      throw UnsupportedOperationException(KeyActivationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AppActivationFragmentArgs {
      // Giving the bundle this class's loader lets it unmarshal a Parcelable KeyActivationType
      // that is defined outside the framework classes.
      bundle.classLoader = AppActivationFragmentArgs::class.java.classLoader
      val __moduleType : KeyActivationType?
      if (bundle.containsKey("moduleType")) {
        if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
            Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
          // The cast is to a nullable type, so a stored null gets past the cast and is reported by
          // the explicit check below with a clearer message.
          __moduleType = bundle.get("moduleType") as KeyActivationType?
          if (__moduleType == null) {
            throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(KeyActivationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a present-but-null value both throw IllegalArgumentException, but with
        // different messages, and neither case falls back to a value.
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      return AppActivationFragmentArgs(__moduleType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppActivationFragmentArgs {
      // Mirrors fromBundle step for step, including the same exception types for a missing key or
      // a null value. No class loader is set because the handle is not a parcel.
      val __moduleType : KeyActivationType?
      if (savedStateHandle.contains("moduleType")) {
        if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
            Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
          __moduleType = savedStateHandle["moduleType"]
          if (__moduleType == null) {
            throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(KeyActivationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      return AppActivationFragmentArgs(__moduleType)
    }
  }
}
