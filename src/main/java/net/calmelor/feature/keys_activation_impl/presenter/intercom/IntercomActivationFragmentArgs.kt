/*
 * Converts the intercom activation screen's navigation arguments between a Bundle or
 * SavedStateHandle and a typed object. moduleType is required and must not be null. sourceAddress
 * and flatId are optional and become null when their key is absent. The to- methods write all
 * three keys under the same names the from- methods read, so a round trip keeps every value.
 * moduleType is stored as Parcelable or Serializable, depending on which interface
 * KeyActivationType implements at run time; if it implements neither, the conversions throw
 * UnsupportedOperationException.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.keys_activation_api.data.KeyActivationType

data class IntercomActivationFragmentArgs(
  val moduleType: KeyActivationType,
  val sourceAddress: String? = null,
  val flatId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable. An enum
    // reaches the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.putParcelable("moduleType", this.moduleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.putSerializable("moduleType", this.moduleType as Serializable)
    } else {
      throw UnsupportedOperationException(KeyActivationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString stores a null as well, so the key exists and fromBundle reads it back as null, the
    // same result as an absent key.
    result.putString("sourceAddress", this.sourceAddress)
    result.putString("flatId", this.flatId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.set("moduleType", this.moduleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
      result.set("moduleType", this.moduleType as Serializable)
    } else {
      throw UnsupportedOperationException(KeyActivationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("sourceAddress", this.sourceAddress)
    result.set("flatId", this.flatId)
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IntercomActivationFragmentArgs {
      // Points unparcelling at the app's class loader so moduleType's class can be resolved when
      // the bundle was rebuilt from a parcel.
      bundle.classLoader = IntercomActivationFragmentArgs::class.java.classLoader
      val __moduleType : KeyActivationType?
      if (bundle.containsKey("moduleType")) {
        if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
            Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
          __moduleType = bundle.get("moduleType") as KeyActivationType?
        } else {
          throw UnsupportedOperationException(KeyActivationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle whose moduleType entry was put as null passes the containsKey check
      // but fails here.
      if (__moduleType == null) {
        throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
      }
      // For the optional strings, an absent key and a stored null both give null; for example, a
      // bundle holding only moduleType yields sourceAddress = null and flatId = null.
      val __sourceAddress : String?
      if (bundle.containsKey("sourceAddress")) {
        __sourceAddress = bundle.getString("sourceAddress")
      } else {
        __sourceAddress = null
      }
      val __flatId : String?
      if (bundle.containsKey("flatId")) {
        __flatId = bundle.getString("flatId")
      } else {
        __flatId = null
      }
      return IntercomActivationFragmentArgs(__moduleType, __sourceAddress, __flatId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntercomActivationFragmentArgs {
      val __moduleType : KeyActivationType?
      if (savedStateHandle.contains("moduleType")) {
        if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
            Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
          __moduleType = savedStateHandle.get<KeyActivationType?>("moduleType")
        } else {
          throw UnsupportedOperationException(KeyActivationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      if (__moduleType == null) {
        throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
      }
      val __sourceAddress : String?
      if (savedStateHandle.contains("sourceAddress")) {
        __sourceAddress = savedStateHandle.get<String?>("sourceAddress")
      } else {
        __sourceAddress = null
      }
      val __flatId : String?
      if (savedStateHandle.contains("flatId")) {
        __flatId = savedStateHandle.get<String?>("flatId")
      } else {
        __flatId = null
      }
      return IntercomActivationFragmentArgs(__moduleType, __sourceAddress, __flatId)
    }
  }
}
