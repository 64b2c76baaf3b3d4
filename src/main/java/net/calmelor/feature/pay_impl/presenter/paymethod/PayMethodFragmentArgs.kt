/*
 * Holds the pay-method screen's one nullable navigation argument, currentMethod, and turns it into
 * or out of a Bundle or a SavedStateHandle under the same key. Both readers need the key to be
 * present but let its value be null.
 */
package net.calmelor.feature.pay_impl.presenter.paymethod

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PayMethodFragmentArgs(
  public val currentMethod: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentMethod", this.currentMethod)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentMethod", this.currentMethod)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayMethodFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(PayMethodFragmentArgs::class.java.classLoader)
      val __currentMethod : String?
      if (bundle.containsKey("currentMethod")) {
        __currentMethod = bundle.getString("currentMethod")
      } else {
        // A key that is present but holds null gives currentMethod = null; only a missing key
        // throws.
        throw IllegalArgumentException("Required argument \"currentMethod\" is missing and does not have an android:defaultValue")
      }
      return PayMethodFragmentArgs(__currentMethod)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayMethodFragmentArgs {
      val __currentMethod : String?
      if (savedStateHandle.contains("currentMethod")) {
        // Reads the same way as fromBundle: a present key whose value is null gives null, and a
        // missing key throws below.
        __currentMethod = savedStateHandle["currentMethod"]
      } else {
        throw IllegalArgumentException("Required argument \"currentMethod\" is missing and does not have an android:defaultValue")
      }
      return PayMethodFragmentArgs(__currentMethod)
    }
  }
}
