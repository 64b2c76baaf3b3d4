/*
 * Builds the navigation actions that leave the notification screen. Each private data class pairs
 * an action id with an argument Bundle that is rebuilt every time `arguments` is read. The
 * companion factories are the only way to create them, and they return the result typed as
 * NavDirections for a NavController.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.feature.parking_impl.core.db.parking.Parking

class ParkingNotificationFragmentDirections private constructor() {
  private data class ToParkingItemFragmentFromNotification(
    public val parking: Parking? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.toParkingItemFragmentFromNotification

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parking type is checked at runtime, so "parking" is stored as a Parcelable or a
        // Serializable. If Parking is neither, the bundle comes back without that key. A null
        // parking is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Parking::class.java)) {
          result.putParcelable("parking", this.parking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Parking::class.java)) {
          result.putSerializable("parking", this.parking as Serializable?)
        }
        return result
      }
  }

  private data class ToFullscreenImage(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toFullscreenImage

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument key is "url". The fullscreen image fragment reads args.url.
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    /**
     * The parking defaults to null, so this can be called with no argument. The bundle then
     * carries a null "parking" entry.
     */
    public fun toParkingItemFragmentFromNotification(parking: Parking? = null): NavDirections =
        ToParkingItemFragmentFromNotification(parking)

    public fun toFullscreenImage(url: String): NavDirections = ToFullscreenImage(url)
  }
}
