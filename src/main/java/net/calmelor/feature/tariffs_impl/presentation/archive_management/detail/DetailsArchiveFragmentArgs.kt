/*
 * Holds the navigation arguments for the details fragment and converts them to and from a Bundle
 * or a SavedStateHandle under the keys typeId, cameraId and isMoreConnected. typeId and cameraId
 * are required: either reader throws IllegalArgumentException when one is missing. isMoreConnected
 * falls back to false, the same as the constructor default. The SavedStateHandle reader also
 * rejects keys that are present but hold null.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DetailsArchiveFragmentArgs(
    val typeId: Int,
    val cameraId: Int,
    val isMoreConnected: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The keys written here are the ones both readers look up, so renaming one requires
        // changing every reader as well.
        result.putInt("typeId", this.typeId)
        result.putInt("cameraId", this.cameraId)
        result.putBoolean("isMoreConnected", this.isMoreConnected)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["typeId"] = this.typeId
        result["cameraId"] = this.cameraId
        result["isMoreConnected"] = this.isMoreConnected
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsArchiveFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = DetailsArchiveFragmentArgs::class.java.classLoader
            val __typeId : Int
            // containsKey is needed because getInt returns 0 for an absent key, which could not be
            // told apart from a real id of 0.
            if (bundle.containsKey("typeId")) {
                __typeId = bundle.getInt("typeId")
            } else {
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __cameraId : Int
            if (bundle.containsKey("cameraId")) {
                __cameraId = bundle.getInt("cameraId")
            } else {
                throw IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue")
            }
            val __isMoreConnected : Boolean
            if (bundle.containsKey("isMoreConnected")) {
                // An absent flag becomes false, so a bundle holding only typeId 5 and cameraId 7
                // gives (5, 7, false).
                __isMoreConnected = bundle.getBoolean("isMoreConnected")
            } else {
                __isMoreConnected = false
            }
            return DetailsArchiveFragmentArgs(__typeId, __cameraId, __isMoreConnected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsArchiveFragmentArgs {
            val __typeId : Int?
            if (savedStateHandle.contains("typeId")) {
                // The handle's getter is nullable, and a key can exist with a null value, so
                // presence and non-null are checked separately.
                __typeId = savedStateHandle["typeId"]
                if (__typeId == null) {
                    throw IllegalArgumentException("Argument \"typeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __cameraId : Int?
            if (savedStateHandle.contains("cameraId")) {
                __cameraId = savedStateHandle["cameraId"]
                if (__cameraId == null) {
                    throw IllegalArgumentException("Argument \"cameraId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cameraId\" is missing and does not have an android:defaultValue")
            }
            val __isMoreConnected : Boolean?
            if (savedStateHandle.contains("isMoreConnected")) {
                __isMoreConnected = savedStateHandle["isMoreConnected"]
                // Unlike the Bundle path, a stored null Boolean is an error here rather than being
                // treated as false.
                if (__isMoreConnected == null) {
                    throw IllegalArgumentException("Argument \"isMoreConnected\" of type boolean does not support null values")
                }
            } else {
                __isMoreConnected = false
            }
            return DetailsArchiveFragmentArgs(__typeId, __cameraId, __isMoreConnected)
        }
    }
}
