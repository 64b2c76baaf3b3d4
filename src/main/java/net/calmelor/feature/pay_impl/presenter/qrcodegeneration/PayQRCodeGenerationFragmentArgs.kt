/*
 * Carries the two string arguments of the QR-code generation screen, an account number and a sum,
 * between a navigation Bundle or a SavedStateHandle and a typed object. toBundle and
 * toSavedStateHandle write both values under the keys "payAccNum" and "paySum". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so a write followed by a read gives an
 * equal instance. Both readers throw on bad input rather than fall back to a default.
 */
package net.calmelor.feature.pay_impl.presenter.qrcodegeneration

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PayQRCodeGenerationFragmentArgs(
    val payAccNum: String,
    val paySum: String
) : NavArgs {
    /**
     * Builds a new Bundle on every call, so a caller can change the result without touching this
     * object or other callers' copies.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("payAccNum", this.payAccNum)
        result.putString("paySum", this.paySum)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("payAccNum", this.payAccNum)
        result.set("paySum", this.paySum)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayQRCodeGenerationFragmentArgs {
            // The class loader is set before the first get call so that any unparceling the Bundle
            // does uses this class's loader.
            bundle.classLoader = PayQRCodeGenerationFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value take separate error paths.
            // payAccNum is checked first, so a Bundle lacking both keys reports payAccNum.
            val __payAccNum : String?
            if (bundle.containsKey("payAccNum")) {
                __payAccNum = bundle.getString("payAccNum")
                if (__payAccNum == null) {
                    throw IllegalArgumentException("Argument \"payAccNum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payAccNum\" is missing and does not have an android:defaultValue")
            }
            val __paySum : String?
            if (bundle.containsKey("paySum")) {
                __paySum = bundle.getString("paySum")
                if (__paySum == null) {
                    throw IllegalArgumentException("Argument \"paySum\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: a Bundle holding only payAccNum = "123" passes the first check, then
                // throws here for paySum.
                throw IllegalArgumentException("Required argument \"paySum\" is missing and does not have an android:defaultValue")
            }
            return PayQRCodeGenerationFragmentArgs(__payAccNum, __paySum)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayQRCodeGenerationFragmentArgs {
            // Runs the same missing-key and null-value checks as fromBundle in the same order,
            // reading directly from the handle with no class loader step.
            val __payAccNum : String?
            if (savedStateHandle.contains("payAccNum")) {
                __payAccNum = savedStateHandle["payAccNum"]
                if (__payAccNum == null) {
                    throw IllegalArgumentException("Argument \"payAccNum\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payAccNum\" is missing and does not have an android:defaultValue")
            }
            val __paySum : String?
            if (savedStateHandle.contains("paySum")) {
                __paySum = savedStateHandle["paySum"]
                if (__paySum == null) {
                    throw IllegalArgumentException("Argument \"paySum\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paySum\" is missing and does not have an android:defaultValue")
            }
            return PayQRCodeGenerationFragmentArgs(__payAccNum, __paySum)
        }
    }
}
