/*
 * Holds the detail screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "uid" and "shouldOpenPayment". uid is required: both readers
 * throw IllegalArgumentException if it is missing or null. shouldOpenPayment falls back to false
 * when it is absent.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransportCardItemDetailsFragmentArgs(
  val uid: String,
  val shouldOpenPayment: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uid", this.uid)
    result.putBoolean("shouldOpenPayment", this.shouldOpenPayment)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uid", this.uid)
    result.set("shouldOpenPayment", this.shouldOpenPayment)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransportCardItemDetailsFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = TransportCardItemDetailsFragmentArgs::class.java.classLoader
      val __uid : String?
      if (bundle.containsKey("uid")) {
        __uid = bundle.getString("uid")
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      val __shouldOpenPayment : Boolean
      if (bundle.containsKey("shouldOpenPayment")) {
        // Bundle.getBoolean yields false when the stored value is not a boolean, so a wrong type
        // here does not throw.
        __shouldOpenPayment = bundle.getBoolean("shouldOpenPayment")
      } else {
        __shouldOpenPayment = false
      }
      return TransportCardItemDetailsFragmentArgs(__uid, __shouldOpenPayment)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransportCardItemDetailsFragmentArgs {
      val __uid : String?
      if (savedStateHandle.contains("uid")) {
        __uid = savedStateHandle["uid"]
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      val __shouldOpenPayment : Boolean?
      if (savedStateHandle.contains("shouldOpenPayment")) {
        __shouldOpenPayment = savedStateHandle["shouldOpenPayment"]
        if (__shouldOpenPayment == null) {
          throw IllegalArgumentException("Argument \"shouldOpenPayment\" of type boolean does not support null values")
        }
      } else {
        __shouldOpenPayment = false
      }
      return TransportCardItemDetailsFragmentArgs(__uid, __shouldOpenPayment)
    }
  }
}
