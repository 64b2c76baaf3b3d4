/*
 * Carries the single navigation argument of the attachment preview dialog, a nullable Bitmap
 * stored under the key "attachment". It can be read from and written to either a Bundle or a
 * SavedStateHandle. The to* methods write the value, and the companion's from* methods read it
 * back. All four methods use the same key string, so that key must stay in step across them.
 * Bitmap implements Parcelable, so in each method the Parcelable branch is the one taken. The
 * argument is required: reading from a source that lacks the key throws, while a key holding null
 * gives a null attachment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.attachment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Аргументы диалогового фрагмента
 *
 * @param attachment [Bitmap] изображение вложения
 */
data class AppealAttachmentDialogFragmentArgs(
    val attachment: Bitmap?
) : NavArgs {

    /**
     * The annotation silences a warning on the casts below. The cast succeeds because Bitmap is
     * Parcelable, and a null attachment is stored as a null value under the key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.putSerializable("attachment", this.attachment as Serializable?)
        } else {
            throw UnsupportedOperationException(Bitmap::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The value is written under the same key as in toBundle, so fromSavedStateHandle can read
        // it back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.set("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.set("attachment", this.attachment as Serializable?)
        } else {
            throw UnsupportedOperationException(Bitmap::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AppealAttachmentDialogFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel the Bitmap when the value is
            // read.
            bundle.setClassLoader(AppealAttachmentDialogFragmentArgs::class.java.classLoader)
            val __attachment : Bitmap?
            if (bundle.containsKey("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    // A key that holds null yields a null attachment. A value of any other type
                    // fails this cast with ClassCastException.
                    __attachment = bundle.get("attachment") as Bitmap?
                } else {
                    throw UnsupportedOperationException(Bitmap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key fails here, when the arguments are
                // built, rather than later inside the fragment.
                throw IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue")
            }
            return AppealAttachmentDialogFragmentArgs(__attachment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppealAttachmentDialogFragmentArgs {
            val __attachment : Bitmap?
            if (savedStateHandle.contains("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
                    Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                    // No class loader step is taken here, unlike fromBundle. The value is read
                    // straight from the handle by key.
                    __attachment = savedStateHandle.get<Bitmap?>("attachment")
                } else {
                    throw UnsupportedOperationException(Bitmap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue")
            }
            return AppealAttachmentDialogFragmentArgs(__attachment)
        }
    }
}
