/*
 * Carries the one nullable image link into the enter-manually screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "img_link". Both readers demand that the key be
 * present but accept null stored under it, so writers must always put the key, as toBundle and
 * toSavedStateHandle do.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeCamerasEnterManuallyFragmentArgs(
    val imgLink: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("img_link", this.imgLink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["img_link"] = imgLink
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeCamerasEnterManuallyFragmentArgs {
            // Sets the class loader on the bundle before anything is read from it.
            bundle.setClassLoader(HomeCamerasEnterManuallyFragmentArgs::class.java.classLoader)
            val __imgLink : String?
            if (bundle.containsKey("img_link")) {
                __imgLink = bundle.getString("img_link")
            } else {
                // Thrown only when the key is absent. A key that is present but holds null yields
                // args with a null imgLink.
                throw IllegalArgumentException("Required argument \"img_link\" is missing and does not have an android:defaultValue")
            }
            return HomeCamerasEnterManuallyFragmentArgs(__imgLink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeCamerasEnterManuallyFragmentArgs {
            val __imgLink : String?
            if (savedStateHandle.contains("img_link")) {
                // The key was just checked, so a null here means null was stored, not that the key
                // is missing.
                __imgLink = savedStateHandle["img_link"]
            } else {
                throw IllegalArgumentException("Required argument \"img_link\" is missing and does not have an android:defaultValue")
            }
            return HomeCamerasEnterManuallyFragmentArgs(__imgLink)
        }
    }
}
