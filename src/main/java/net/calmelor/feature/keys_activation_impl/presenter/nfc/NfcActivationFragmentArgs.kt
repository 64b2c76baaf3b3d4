/*
 * Packs and unpacks the one required navigation argument, `moduleType`, for the NFC activation
 * screen. `toBundle` and `toSavedStateHandle` write it under the key "moduleType", and
 * `fromBundle` and `fromSavedStateHandle` read it back from that same key. Each method checks at
 * run time, through reflection, whether `KeyActivationType` implements `Parcelable` or
 * `Serializable` before it stores or reads the value. The readers throw when the key is absent,
 * when it maps to null, or when the type implements neither interface, so the key string and the
 * checks must stay the same in all four methods.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.keys_activation_api.data.KeyActivationType

/**
 * `moduleType` is non-null, so every reader below must turn a missing or null value into an
 * exception instead of building args.
 */
data class NfcActivationFragmentArgs(
    val moduleType: KeyActivationType
  ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
      val result = Bundle()
      // `Parcelable` is checked first, so a type that implements both interfaces is always stored
      // through `putParcelable`.
      if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
        result.putParcelable("moduleType", this.moduleType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
        result.putSerializable("moduleType", this.moduleType as Serializable)
      } else {
        // This is reached only when `KeyActivationType` implements neither interface, and it
        // happens on every call, not at compile time.
        throw UnsupportedOperationException(KeyActivationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
      return result
    }

    companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): NfcActivationFragmentArgs {
        // Setting this class's loader lets a `Parcelable` value be unmarshalled with the app's
        // classes instead of the framework loader.
        bundle.setClassLoader(NfcActivationFragmentArgs::class.java.classLoader)
        val __moduleType : KeyActivationType?
        if (bundle.containsKey("moduleType")) {
          if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
              Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
            // A value of some other type under this key fails this cast with `ClassCastException`,
            // not with the `IllegalArgumentException` below.
            __moduleType = bundle.get("moduleType") as KeyActivationType?
            if (__moduleType == null) {
              throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw UnsupportedOperationException(KeyActivationType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          // No default value exists, so an absent key is treated as a caller error.
          throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
        }
        return NfcActivationFragmentArgs(__moduleType)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcActivationFragmentArgs {
        val __moduleType : KeyActivationType?
        if (savedStateHandle.contains("moduleType")) {
          if (Parcelable::class.java.isAssignableFrom(KeyActivationType::class.java) ||
              Serializable::class.java.isAssignableFrom(KeyActivationType::class.java)) {
            // `SavedStateHandle.get` is generic and unchecked, so a wrong stored type surfaces
            // only where the value is later used.
            __moduleType = savedStateHandle.get<KeyActivationType?>("moduleType")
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
        return NfcActivationFragmentArgs(__moduleType)
      }
    }
  }
