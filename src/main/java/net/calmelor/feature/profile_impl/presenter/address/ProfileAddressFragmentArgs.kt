/*
 * Holds the address screen's two navigation arguments. It converts them to and from a Bundle or a
 * SavedStateHandle under the same keys, helperText and acceptButtonText. On read, both keys must
 * be present. helperText may hold null, but acceptButtonText must be non-null. Any violation
 * throws IllegalArgumentException.
 */
package net.calmelor.feature.profile_impl.presenter.address

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ProfileAddressFragmentArgs(
    val helperText: String?,
    val acceptButtonText: String,
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("helperText", helperText)
            putString("acceptButtonText", acceptButtonText)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("helperText", helperText)
            set("acceptButtonText", acceptButtonText)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileAddressFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ProfileAddressFragmentArgs::class.java.classLoader

            // A present key holding null gives null. A missing key throws, even though the
            // property is nullable. For example, a bundle holding only acceptButtonText="OK" fails
            // here.
            val helperText = if (bundle.containsKey("helperText")) {
                bundle.getString("helperText")
            } else {
                throw IllegalArgumentException("Required argument \"helperText\" is missing and does not have an android:defaultValue")
            }

            // This throws in two cases: the key is missing, or the key is present with a null
            // value.
            val acceptButtonText = if (bundle.containsKey("acceptButtonText")) {
                bundle.getString("acceptButtonText")
                    ?: throw IllegalArgumentException("Argument \"acceptButtonText\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"acceptButtonText\" is missing and does not have an android:defaultValue")
            }

            return ProfileAddressFragmentArgs(helperText, acceptButtonText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileAddressFragmentArgs {
            // Mirrors fromBundle: the key must exist, but its value may be null.
            val helperText = if (savedStateHandle.contains("helperText")) {
                savedStateHandle.get<String>("helperText")
            } else {
                throw IllegalArgumentException("Required argument \"helperText\" is missing and does not have an android:defaultValue")
            }

            // Uses the same non-null rule as fromBundle, so args built by toSavedStateHandle read
            // back unchanged.
            val acceptButtonText = if (savedStateHandle.contains("acceptButtonText")) {
                savedStateHandle.get<String>("acceptButtonText")
                    ?: throw IllegalArgumentException("Argument \"acceptButtonText\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"acceptButtonText\" is missing and does not have an android:defaultValue")
            }

            return ProfileAddressFragmentArgs(helperText, acceptButtonText)
        }
    }
}
