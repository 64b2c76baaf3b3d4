/*
 * Holds the two navigation arguments of the streets main list screen and moves them into and out
 * of a Bundle or a SavedStateHandle under the keys "camId" and "isVideoMonitoring". Each reader
 * falls back to the constructor defaults, an empty id and false, when a key is absent. A key that
 * is present but holds null is rejected with an IllegalArgumentException. The writers and readers
 * use the same keys, so toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package net.calmelor.feature.streets_impl.presentation.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StreetsMainListFragmentArgs(
    val camId: String = "",
    val isVideoMonitoring: Boolean = false
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("camId", this.camId)
        result.putBoolean("isVideoMonitoring", this.isVideoMonitoring)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("camId", this.camId)
        result.set("isVideoMonitoring", this.isVideoMonitoring)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreetsMainListFragmentArgs {
            // Sets the bundle's class loader before any value is read, so unparcelling uses the
            // loader that loaded this class.
            bundle.classLoader = StreetsMainListFragmentArgs::class.java.classLoader
            val __camId : String
            // Absent and null are different cases here: a bundle without camId yields "", while
            // one holding camId mapped to null throws.
            if (bundle.containsKey("camId")) {
                __camId = bundle.getString("camId") ?:
                    throw IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.")
            } else {
                __camId = ""
            }
            val __isVideoMonitoring : Boolean
            if (bundle.containsKey("isVideoMonitoring")) {
                // Bundle.getBoolean returns false if the stored value is not a Boolean, so only
                // absence and wrong type reach the false default.
                __isVideoMonitoring = bundle.getBoolean("isVideoMonitoring")
            } else {
                __isVideoMonitoring = false
            }
            return StreetsMainListFragmentArgs(__camId, __isVideoMonitoring)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StreetsMainListFragmentArgs {
            // The handle's typed get is unchecked, so the value is held as nullable and checked
            // explicitly before it reaches the non-null constructor parameter.
            val __camId : String?
            if (savedStateHandle.contains("camId")) {
                __camId = savedStateHandle["camId"]
                if (__camId == null) {
                    throw IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value")
                }
            } else {
                __camId = ""
            }
            val __isVideoMonitoring : Boolean?
            if (savedStateHandle.contains("isVideoMonitoring")) {
                __isVideoMonitoring = savedStateHandle["isVideoMonitoring"]
                // A stored null Boolean throws rather than becoming false, matching the null rule
                // used for camId.
                if (__isVideoMonitoring == null) {
                    throw IllegalArgumentException("Argument \"isVideoMonitoring\" of type boolean does not support null values")
                }
            } else {
                __isVideoMonitoring = false
            }
            return StreetsMainListFragmentArgs(__camId, __isVideoMonitoring)
        }
    }
}
