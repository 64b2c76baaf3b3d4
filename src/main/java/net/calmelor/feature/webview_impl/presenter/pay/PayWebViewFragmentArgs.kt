/*
 * Wraps the pay web view's required url argument. It writes the url to a Bundle or a
 * SavedStateHandle under "url" and rebuilds the class from either one. Reading fails with
 * IllegalArgumentException if "url" is missing or null, so a restored screen never gets a null
 * address. Example: PayWebViewFragmentArgs("c").toBundle() passed to fromBundle gives back an
 * equal PayWebViewFragmentArgs("c").
 */
package net.calmelor.feature.webview_impl.presenter.pay

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * One required, non-null argument, the page address, with no default value.
 */
data class PayWebViewFragmentArgs(
    val url: String,
) : NavArgs {

    /**
     * @suppress
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // fromBundle reads this same key, so the two must change together.
        __result.putString("url", this.url)
        return __result
    }

    /**
     * @suppress
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["url"] = this.url
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayWebViewFragmentArgs {
            // The class loader is set on the given bundle before it is read, and the change stays
            // on that bundle.
            bundle.classLoader = PayWebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                // A stored null is told apart from a missing key and gets its own error message.
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for the argument, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return PayWebViewFragmentArgs(__url)
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayWebViewFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // Example: a handle that never held "url" fails the contains check and never gets
                // here.
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return PayWebViewFragmentArgs(__url)
        }
    }
}
