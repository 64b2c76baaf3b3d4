/*
 * Carries the screen's two optional arguments, file and config, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "file" and "config". Each conversion checks at run
 * time whether the argument's class implements Parcelable or Serializable, tests Parcelable first,
 * and stores or reads the value that way. A missing key reads back as null. The to and from
 * methods therefore round-trip each other, provided both types pass the check.
 */
package net.calmelor.component.fullscreen_file_impl.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import net.calmelor.component.fullscreen_file_api.FullScreenConfig
import net.calmelor.component.fullscreen_file_api.FullScreenFile

/**
 * Both arguments default to null, so either can be left out; nothing here requires exactly one of
 * them to be set.
 */
data class FullScreenViewFragmentArgs(
    val file: FullScreenFile? = null,
    val config: FullScreenConfig? = null,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
            // The branch has already proved the class is Parcelable, so this cast yields null only
            // when the field itself is null.
            result.putParcelable("file", this.file as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
            result.putSerializable("file", this.file as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
            result.putParcelable("config", this.config as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
            result.putSerializable("config", this.config as? Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
            result.set("file", this.file as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
            result.set("file", this.file as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
            result.set("config", this.config as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
            result.set("config", this.config as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenViewFragmentArgs {
            // Sets the bundle's class loader to this class's loader, so the custom argument
            // classes can be found while the values are unmarshalled.
            bundle.classLoader = FullScreenViewFragmentArgs::class.java.classLoader
            val __file : FullScreenFile?
            if (bundle.containsKey("file")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenFile::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
                    // The nullable cast lets a stored null value through as null.
                    __file = bundle.get("file") as FullScreenFile?
                } else {
                    // A present value whose class is neither Parcelable nor Serializable fails
                    // here rather than being read.
                    throw UnsupportedOperationException(FullScreenFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __file = null
            }
            val __config : FullScreenConfig?
            if (bundle.containsKey("config")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenConfig::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
                    __config = bundle.get("config") as FullScreenConfig?
                } else {
                    throw UnsupportedOperationException(FullScreenConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __config = null
            }
            return FullScreenViewFragmentArgs(__file, __config)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FullScreenViewFragmentArgs {
            val __file : FullScreenFile?
            if (savedStateHandle.contains("file")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenFile::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenFile::class.java)) {
                    __file = savedStateHandle.get<FullScreenFile?>("file")
                } else {
                    throw UnsupportedOperationException(FullScreenFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __file = null
            }
            val __config : FullScreenConfig?
            if (savedStateHandle.contains("config")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenConfig::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenConfig::class.java)) {
                    __config = savedStateHandle.get<FullScreenConfig?>("config")
                } else {
                    throw UnsupportedOperationException(FullScreenConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __config = null
            }
            return FullScreenViewFragmentArgs(__file, __config)
        }
    }
}
