/*
 * Holds the subscription sheet's navigation arguments: a single nullable string, recommendedPay.
 * It converts to and from a Bundle or a SavedStateHandle, both under the key "recommendedPay".
 */
package net.calmelor.feature.keys_selling_impl.presenter.bottosheets

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KeysSubsBottomSheetArgs(
    val recommendedPay: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null value is still written, so a Bundle produced here always contains the key and
        // passes the presence check in fromBundle.
        result.putString("recommendedPay", recommendedPay)
        return result
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("recommendedPay", recommendedPay)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeysSubsBottomSheetArgs {
            // The class loader is set before anything is read, for use if the bundle has to
            // unparcel its contents.
            bundle.classLoader = KeysSubsBottomSheetArgs::class.java.classLoader
            // The key must be present even though its value may be null. A missing key throws
            // IllegalArgumentException, while a key mapped to null gives recommendedPay = null.
            val __recommendedPay : String?
            if (bundle.containsKey("recommendedPay")) {
                __recommendedPay = bundle.getString("recommendedPay")
            } else {
                throw IllegalArgumentException("Required argument \"recommendedPay\" is missing and does not have an android:defaultValue")
            }
            return KeysSubsBottomSheetArgs(__recommendedPay)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KeysSubsBottomSheetArgs {
            val __recommendedPay : String?
            if (savedStateHandle.contains("recommendedPay")) {
                __recommendedPay = savedStateHandle["recommendedPay"]
            } else {
                throw IllegalArgumentException("Required argument \"recommendedPay\" is missing and does not have an android:defaultValue")
            }
            return KeysSubsBottomSheetArgs(__recommendedPay)
        }
    }
}
