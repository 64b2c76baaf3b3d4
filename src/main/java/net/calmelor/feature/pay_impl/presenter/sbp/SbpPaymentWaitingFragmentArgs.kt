/*
 * Holds the two required navigation arguments, an Intent and a bank string, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "intent" and "bank". The writers store
 * both values as they are. The readers check that each key is present and that its value is
 * non-null, throwing IllegalArgumentException when either check fails.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class SbpPaymentWaitingFragmentArgs(
  public val intent: Intent,
  public val bank: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Intent implements Parcelable, so this first branch is the one taken, and the Intent is
    // stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
      result.putParcelable("intent", this.intent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
      result.putSerializable("intent", this.intent as Serializable)
    } else {
      throw UnsupportedOperationException(Intent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("bank", this.bank)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // This uses the same keys and branch order as toBundle, so fromSavedStateHandle can read back
    // what this method writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
      result.set("intent", this.intent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
      result.set("intent", this.intent as Serializable)
    } else {
      throw UnsupportedOperationException(Intent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("bank", this.bank)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SbpPaymentWaitingFragmentArgs {
      // The class loader is set before any read, so the Parcelable Intent is unparceled with the
      // loader that loaded this class.
      bundle.setClassLoader(SbpPaymentWaitingFragmentArgs::class.java.classLoader)
      val __intent : Intent?
      if (bundle.containsKey("intent")) {
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
            Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          // A value of another type stored under "intent" fails this cast with ClassCastException
          // instead of the IllegalArgumentException below.
          __intent = bundle.get("intent") as Intent?
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__intent == null) {
          throw IllegalArgumentException("Argument \"intent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intent\" is missing and does not have an android:defaultValue")
      }
      val __bank : String?
      if (bundle.containsKey("bank")) {
        __bank = bundle.getString("bank")
        if (__bank == null) {
          throw IllegalArgumentException("Argument \"bank\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue")
      }
      return SbpPaymentWaitingFragmentArgs(__intent, __bank)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SbpPaymentWaitingFragmentArgs {
      // There is no class loader step here; values come straight from the handle. The same
      // missing-versus-null checks and the same intent-first order as fromBundle apply.
      val __intent : Intent?
      if (savedStateHandle.contains("intent")) {
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
            Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          __intent = savedStateHandle.get("intent")
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__intent == null) {
          throw IllegalArgumentException("Argument \"intent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intent\" is missing and does not have an android:defaultValue")
      }
      val __bank : String?
      if (savedStateHandle.contains("bank")) {
        __bank = savedStateHandle["bank"]
        if (__bank == null) {
          throw IllegalArgumentException("Argument \"bank\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bank\" is missing and does not have an android:defaultValue")
      }
      return SbpPaymentWaitingFragmentArgs(__intent, __bank)
    }
  }
}
