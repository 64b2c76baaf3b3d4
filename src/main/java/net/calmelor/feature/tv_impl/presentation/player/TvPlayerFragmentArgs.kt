/*
 * Holds the four arguments of the player screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the property names as keys. Both readers give a missing key its
 * constructor default: empty strings, isLive false and unlockLandscape true. A key that is present
 * but holds null is rejected with IllegalArgumentException. Because each writer always stores all
 * four keys, writing and then reading gives back the same values.
 */
package net.calmelor.feature.tv_impl.presentation.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults must stay the same as those in the readers below, because a missing key falls back to
 * them.
 */
data class TvPlayerFragmentArgs(
    val channelName: String = "",
    val isLive: Boolean = false,
    val url: String = "",
    val unlockLandscape: Boolean = true
) : NavArgs {
    /**
     * All four keys are always written, so fromBundle on this result never falls back to a
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channelName", this.channelName)
        result.putBoolean("isLive", this.isLive)
        result.putString("url", this.url)
        result.putBoolean("unlockLandscape", this.unlockLandscape)
        return result
    }

    /**
     * Stores the same keys as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["channelName"] = this.channelName
        result["isLive"] = this.isLive
        result["url"] = this.url
        result["unlockLandscape"] = this.unlockLandscape
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvPlayerFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(TvPlayerFragmentArgs::class.java.classLoader)
            val __channelName : String?
            if (bundle.containsKey("channelName")) {
                __channelName = bundle.getString("channelName")
                // A present but null value is treated as an error, not as the empty default.
                if (__channelName == null) {
                    throw IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __channelName = ""
            }
            val __isLive : Boolean
            if (bundle.containsKey("isLive")) {
                // Bundle booleans are read as primitives, so this path has no null check, unlike
                // the SavedStateHandle reader.
                __isLive = bundle.getBoolean("isLive")
            } else {
                __isLive = false
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = ""
            }
            val __unlockLandscape : Boolean
            if (bundle.containsKey("unlockLandscape")) {
                __unlockLandscape = bundle.getBoolean("unlockLandscape")
            } else {
                // unlockLandscape is the only argument whose default is true.
                __unlockLandscape = true
            }
            return TvPlayerFragmentArgs(__channelName, __isLive, __url, __unlockLandscape)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvPlayerFragmentArgs {
            val __channelName : String?
            if (savedStateHandle.contains("channelName")) {
                // Handle values are read as typed nullable results, so a stored null reaches the
                // check below.
                __channelName = savedStateHandle["channelName"]
                if (__channelName == null) {
                    throw IllegalArgumentException("Argument \"channelName\" is marked as non-null but was passed a null value")
                }
            } else {
                __channelName = ""
            }
            val __isLive : Boolean?
            if (savedStateHandle.contains("isLive")) {
                // The boolean is read as a nullable Boolean here, so a stored null is caught and
                // rejected.
                __isLive = savedStateHandle["isLive"]
                if (__isLive == null) {
                    throw IllegalArgumentException("Argument \"isLive\" of type boolean does not support null values")
                }
            } else {
                __isLive = false
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                __url = ""
            }
            val __unlockLandscape : Boolean?
            if (savedStateHandle.contains("unlockLandscape")) {
                __unlockLandscape = savedStateHandle["unlockLandscape"]
                if (__unlockLandscape == null) {
                    throw IllegalArgumentException("Argument \"unlockLandscape\" of type boolean does not support null values")
                }
            } else {
                // Same default as fromBundle, so both readers give the same result for a missing
                // key.
                __unlockLandscape = true
            }
            return TvPlayerFragmentArgs(__channelName, __isLive, __url, __unlockLandscape)
        }
    }
}
