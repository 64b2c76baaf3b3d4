/*
 * Carries the two string arguments, name and phone, to the input screen. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "name" and "phone". Writing and reading use
 * the same keys, so a value written by toBundle or toSavedStateHandle is read back by the matching
 * factory. A missing key falls back to an empty string. A key that is present but holds null makes
 * the factory throw IllegalArgumentException.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class YardInputAccessFragmentArgs(
    val name: String = "",
    val phone: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YardInputAccessFragmentArgs {
            bundle.classLoader = YardInputAccessFragmentArgs::class.java.classLoader
            val __name : String
            // For example, a bundle holding only "phone" = "123" yields name "" and phone "123". A
            // bundle holding "name" mapped to null throws instead of using the default.
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = ""
            }
            val __phone : String
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = ""
            }
            return YardInputAccessFragmentArgs(__name, __phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YardInputAccessFragmentArgs {
            val __name : String
            // The same absent-or-null rules as fromBundle apply to each key here, read from the
            // SavedStateHandle instead.
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle.get<String?>("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
            } else {
                __name = ""
            }
            val __phone : String
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle.get<String?>("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
            } else {
                __phone = ""
            }
            return YardInputAccessFragmentArgs(__name, __phone)
        }
    }
}
