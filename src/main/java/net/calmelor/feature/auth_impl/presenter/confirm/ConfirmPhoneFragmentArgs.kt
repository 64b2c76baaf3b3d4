/*
 * Carries the five arguments of the phone confirmation screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers use the same keys as both readers, including
 * "auth_type" for authType, so a round trip restores equal values. The readers require every key
 * to be present, even for the nullable message. They throw IllegalArgumentException on a missing
 * key or a null phone. fromSavedStateHandle also rejects null integers, while fromBundle reads
 * integers with getInt.
 */
package net.calmelor.feature.auth_impl.presenter.confirm

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ConfirmPhoneFragmentArgs(
    val phone: String,
    val authType: Int,
    val callbackTime: Int,
    val callbackTimeDefault: Int,
    val message: String?
) : NavArgs {
    /**
     * Writes message even when it is null, so the key is present and fromBundle accepts it; for
     * example, message = null round-trips as null rather than failing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putInt("auth_type", this.authType)
        result.putInt("callbackTime", this.callbackTime)
        result.putInt("callbackTimeDefault", this.callbackTimeDefault)
        result.putString("message", this.message)
        return result
    }

    /**
     * Stores the same keys as toBundle, so fromSavedStateHandle can read a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["phone"] = this.phone
        result["auth_type"] = this.authType
        result["callbackTime"] = this.callbackTime
        result["callbackTimeDefault"] = this.callbackTimeDefault
        result["message"] = this.message
        return result
    }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPhoneFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(ConfirmPhoneFragmentArgs::class.java.classLoader)
            val phone: String
            // phone must be present and non-null; an explicit null value throws with a different
            // message than a missing key.
            @Suppress("UNCHECKED_CAST")
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }

            val authType: Int
            @Suppress("UNCHECKED_CAST")
            if (bundle.containsKey("auth_type")) {
                // getInt is reached only after containsKey, so a missing key throws instead of
                // silently becoming 0.
                authType = bundle.getInt("auth_type")
            } else {
                throw IllegalArgumentException("Required argument \"auth_type\" is missing and does not have an android:defaultValue")
            }
            val callbackTime: Int
            @Suppress("UNCHECKED_CAST")
            if (bundle.containsKey("callbackTime")) {
                callbackTime = bundle.getInt("callbackTime")
            } else {
                throw IllegalArgumentException("Required argument \"callbackTime\" is missing and does not have an android:defaultValue")
            }
            val callbackTimeDefault: Int
            @Suppress("UNCHECKED_CAST")
            if (bundle.containsKey("callbackTimeDefault")) {
                callbackTimeDefault = bundle.getInt("callbackTimeDefault")
            } else {
                throw IllegalArgumentException("Required argument \"callbackTimeDefault\" is missing and does not have an android:defaultValue")
            }
            // message is nullable, but the key itself is still mandatory; a bundle without it
            // throws.
            val message: String?
            @Suppress("UNCHECKED_CAST")
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }

            return ConfirmPhoneFragmentArgs(phone, authType, callbackTime, callbackTimeDefault, message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPhoneFragmentArgs {
            // Mirrors fromBundle, but values are read through the generic get, so a stored null is
            // detected and rejected for each Int argument.
            val phone: String
            if (savedStateHandle.contains("phone")) {
                phone = savedStateHandle["phone"]
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }

            val authType: Int
            if (savedStateHandle.contains("auth_type")) {
                authType = savedStateHandle["auth_type"]
                    ?: throw IllegalArgumentException("Argument \"auth_type\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"auth_type\" is missing and does not have an android:defaultValue")
            }

            val callbackTime: Int
            if (savedStateHandle.contains("callbackTime")) {
                callbackTime = savedStateHandle["callbackTime"]
                    ?: throw IllegalArgumentException("Argument \"callbackTime\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"callbackTime\" is missing and does not have an android:defaultValue")
            }

            val callbackTimeDefault: Int
            if (savedStateHandle.contains("callbackTimeDefault")) {
                callbackTimeDefault = savedStateHandle["callbackTimeDefault"]
                    ?: throw IllegalArgumentException("Argument \"callbackTimeDefault\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"callbackTimeDefault\" is missing and does not have an android:defaultValue")
            }

            // Only message may be null here; contains is true for a key stored with a null value,
            // so message = null is accepted.
            val message: String?
            if (savedStateHandle.contains("message")) {
                message = savedStateHandle["message"]
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }

            return ConfirmPhoneFragmentArgs(phone, authType, callbackTime, callbackTimeDefault, message)
        }
    }
}
