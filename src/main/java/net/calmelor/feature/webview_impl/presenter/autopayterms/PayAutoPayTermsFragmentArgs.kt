/*
 * Carries the one required navigation argument, `accNum`, between a typed object and either a
 * `Bundle` or a `SavedStateHandle`. Both writers store it under the key "accNum", and both readers
 * look up that same key. The readers throw `IllegalArgumentException` when the key is missing or
 * its value is null, so callers must put a non-null string under that exact key.
 * `PayAutoPayTermsFragment` receives it through `navArgs()`.
 */
package net.calmelor.feature.webview_impl.presenter.autopayterms

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PayAutoPayTermsFragmentArgs(
    val accNum: String,
) : NavArgs {

    /**
     * @suppress
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("accNum", this.accNum)
        return __result
    }

    /**
     * @suppress
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["accNum"] = this.accNum
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayAutoPayTermsFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = PayAutoPayTermsFragmentArgs::class.java.classLoader
            val __accNum : String?
            if (bundle.containsKey("accNum")) {
                __accNum = bundle.getString("accNum")
                // A key that is present but null is reported separately from a missing key.
                if (__accNum == null) {
                    throw IllegalArgumentException("Argument \"accNum\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accNum\" is missing and does not have an android:defaultValue")
            }
            return PayAutoPayTermsFragmentArgs(__accNum)
        }

        /**
         * @suppress
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayAutoPayTermsFragmentArgs {
            val __accNum : String?
            if (savedStateHandle.contains("accNum")) {
                // The stored value is read as `String?`; a value of another type is not checked
                // before the null test.
                __accNum = savedStateHandle["accNum"]
                if (__accNum == null) {
                    throw IllegalArgumentException("Argument \"accNum\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accNum\" is missing and does not have an android:defaultValue")
            }
            return PayAutoPayTermsFragmentArgs(__accNum)
        }
    }
}
