/*
 * Carries the one required argument of the edit-phone screen, the phone text, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "phone". Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, so any instance they return
 * holds a non-null phone.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditPhoneFragmentArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneFragmentArgs {
            // Sets the class loader used for unparcelling before any key is read.
            bundle.classLoader = EditPhoneFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A key that is present can still map to null, for example after
                // putString("phone", null), and that case gets its own message.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return EditPhoneFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                // Applies the same two checks as fromBundle to the handle's stored value, so a
                // toSavedStateHandle round trip gives back an equal instance.
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return EditPhoneFragmentArgs(__phone)
        }
    }
}
