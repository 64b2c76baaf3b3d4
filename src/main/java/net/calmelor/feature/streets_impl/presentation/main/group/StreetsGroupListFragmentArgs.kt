/*
 * Carries two navigation arguments: a required camId and an isVideoMonitoring flag that defaults
 * to false. toBundle and toSavedStateHandle write both values under the same keys that fromBundle
 * and fromSavedStateHandle read back, so a round trip through either form gives an equal object.
 * Both readers throw IllegalArgumentException when camId is absent or null, and an absent flag
 * becomes false.
 */
package net.calmelor.feature.streets_impl.presentation.main.group

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StreetsGroupListFragmentArgs(
        val camId: String,
        val isVideoMonitoring: Boolean = false,
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle, or a round trip loses values.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("camId", this.camId)
        __outBundle.putBoolean("isVideoMonitoring", this.isVideoMonitoring)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("camId", this.camId)
        __outSavedStateHandle.set("isVideoMonitoring", this.isVideoMonitoring)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): StreetsGroupListFragmentArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            __bundle.setClassLoader(StreetsGroupListFragmentArgs::class.java.classLoader)
            val __camId : String?
            if (__bundle.containsKey("camId")) {
                __camId = __bundle.getString("camId")
                // A key that is present but holds null is rejected, just like a missing key.
                if (__camId == null) {
                    throw IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue")
            }
            val __isVideoMonitoring : Boolean
            // An absent flag falls back to false, the same value as the constructor default.
            if (__bundle.containsKey("isVideoMonitoring")) {
                __isVideoMonitoring = __bundle.getBoolean("isVideoMonitoring")
            } else {
                __isVideoMonitoring = false
            }
            return StreetsGroupListFragmentArgs(__camId, __isVideoMonitoring)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): StreetsGroupListFragmentArgs {
            val __camId : String?
            if (__savedStateHandle.contains("camId")) {
                __camId = __savedStateHandle["camId"]
                if (__camId == null) {
                    throw IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because the handle can hold a null Boolean, which is then rejected.
            // The bundle path never sees null, since getBoolean returns false in that case.
            val __isVideoMonitoring : Boolean?
            if (__savedStateHandle.contains("isVideoMonitoring")) {
                __isVideoMonitoring = __savedStateHandle["isVideoMonitoring"]
                if (__isVideoMonitoring == null) {
                    throw IllegalArgumentException("Argument \"isVideoMonitoring\" of type boolean does not support null values")
                }
            } else {
                __isVideoMonitoring = false
            }
            return StreetsGroupListFragmentArgs(__camId, __isVideoMonitoring)
        }
    }
}
