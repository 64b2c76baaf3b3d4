/*
 * Converts this single-argument data class to and from the two containers Navigation uses, a
 * Bundle and a SavedStateHandle. Both readers apply the same rule: the "url" key must be present
 * and its value non-null, otherwise they throw IllegalArgumentException.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * One required argument, the help page address, under the key "url" (see
 * SelectAddressFragmentDirections.toSelectAddressHelp).
 */
data class FaqFragmentArgs(
    val url: String
) : NavArgs {

    /**
     * fromBundle(args.toBundle()) gives back an equal FaqFragmentArgs, since the data class's
     * equality rests on url alone.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqFragmentArgs {
            bundle.classLoader = FaqFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return FaqFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // The typed get yields null both for an explicit null and for a value stored as
                // null, and the check below rejects either with IllegalArgumentException.
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return FaqFragmentArgs(__url)
        }
    }
}
