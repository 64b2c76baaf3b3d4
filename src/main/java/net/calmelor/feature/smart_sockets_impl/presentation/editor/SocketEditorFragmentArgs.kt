/*
 * Carries the socket editor screen's single required SmartDeviceUi argument between a navigation
 * Bundle or a SavedStateHandle and a typed value, always under the key "smartDeviceUi". toBundle
 * and toSavedStateHandle write that key, and fromBundle and fromSavedStateHandle read it back. The
 * readers reject a missing key or a null value with IllegalArgumentException. Each path checks at
 * run time whether SmartDeviceUi is Parcelable or Serializable, and throws
 * UnsupportedOperationException when it is neither. The writers and readers must use the same key
 * string for a round trip to work.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi

data class SocketEditorFragmentArgs(
    val smartDeviceUi: SmartDeviceUi
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance. Parcelable is tried first, so a
        // type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
            result.putParcelable("smartDeviceUi", this.smartDeviceUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
            result.putSerializable("smartDeviceUi", this.smartDeviceUi as Serializable)
        } else {
            throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type check as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
            result.set("smartDeviceUi", this.smartDeviceUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
            result.set("smartDeviceUi", this.smartDeviceUi as Serializable)
        } else {
            throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocketEditorFragmentArgs {
            // Sets this class's loader on the Bundle so that SmartDeviceUi can be resolved when
            // the Bundle unparcels its entry.
            bundle.setClassLoader(SocketEditorFragmentArgs::class.java.classLoader)
            val __smartDeviceUi : SmartDeviceUi?
            if (bundle.containsKey("smartDeviceUi")) {
                if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    // bundle.get returns whatever is stored under the key. The cast to
                    // SmartDeviceUi? lets null through to the check below but throws
                    // ClassCastException for any other type.
                    __smartDeviceUi = bundle.get("smartDeviceUi") as SmartDeviceUi?
                } else {
                    throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the field is non-null.
                if (__smartDeviceUi == null) {
                    throw IllegalArgumentException("Argument \"smartDeviceUi\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Nothing falls back to a default, so every caller must supply the argument.
                throw IllegalArgumentException("Required argument \"smartDeviceUi\" is missing and does not have an android:defaultValue")
            }
            return SocketEditorFragmentArgs(__smartDeviceUi)
        }

        /**
         * Follows the same contract and error messages as fromBundle, but reads from a
         * SavedStateHandle and has no class-loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SocketEditorFragmentArgs {
            val __smartDeviceUi : SmartDeviceUi?
            if (savedStateHandle.contains("smartDeviceUi")) {
                if (Parcelable::class.java.isAssignableFrom(SmartDeviceUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartDeviceUi::class.java)) {
                    // The type of get is inferred from the declared local, so no explicit cast
                    // appears here.
                    __smartDeviceUi = savedStateHandle.get("smartDeviceUi")
                } else {
                    throw UnsupportedOperationException(SmartDeviceUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__smartDeviceUi == null) {
                    throw IllegalArgumentException("Argument \"smartDeviceUi\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smartDeviceUi\" is missing and does not have an android:defaultValue")
            }
            return SocketEditorFragmentArgs(__smartDeviceUi)
        }
    }
}
