/*
 * Holds the fragment's single optional phone argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "phone". A missing key yields "", while a key present with a null
 * value yields null, so phone can be text, empty or null. Equality and hashing depend only on
 * phone.
 */
package net.calmelor.feature.auth_impl.presenter.confirm.change_callback

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeCallbackNumberFragmentArgs(
    val phone: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeCallbackNumberFragmentArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = ChangeCallbackNumberFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                // getString returns null when the key holds null, unlike the missing-key case
                // below.
                __phone = bundle.getString("phone")
            } else {
                __phone = ""
            }
            return ChangeCallbackNumberFragmentArgs(
                phone = __phone
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeCallbackNumberFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
            } else {
                __phone = ""
            }
            return ChangeCallbackNumberFragmentArgs(
                phone = __phone
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores null too, so a null phone reads back as null rather than "".
        result.putString("phone", phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phone"] = phone
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other class.
        if (javaClass != other?.javaClass) return false

        other as ChangeCallbackNumberFragmentArgs

        return phone == other.phone
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a null phone does not
        // throw.
        return phone.hashCode()
    }

    override fun toString(): String {
        return "ChangeCallbackNumberFragmentArgs(phone=$phone)"
    }
}
