/*
 * Builds the navigation action that opens an attachment bitmap full screen. The companion factory
 * wraps the bitmap in a private NavDirections whose argument bundle is rebuilt each time it is
 * read.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.zhkh_impl.R

class GarbageAppealsMapFragmentDirections private constructor() {
    private data class ToFullScreenView(val attachment: Bitmap?) : NavDirections {
        override val actionId: Int = R.id.toFullScreenView
        override val arguments: Bundle get() {
            val result = Bundle()
            // Bitmap implements Parcelable, so this branch is the one taken; the Serializable
            // branch and the exception apply only to a type implementing neither.
            if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
                // A null bitmap is stored as a null entry under the same key.
                result.putParcelable("attachment", this.attachment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                result.putSerializable("attachment", this.attachment as Serializable?)
            } else {
                throw UnsupportedOperationException(Bitmap::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toFullScreenView(attachment: Bitmap?): NavDirections = ToFullScreenView(attachment)
    }
}
