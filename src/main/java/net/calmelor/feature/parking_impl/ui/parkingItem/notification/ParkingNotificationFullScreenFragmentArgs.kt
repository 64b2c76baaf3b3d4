package net.calmelor.feature.parking_impl.ui.parkingItem.notification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the full-screen parking picture: its url, as toFullscreenImage puts it.
 */
public data class ParkingNotificationFullScreenFragmentArgs(
  public val url: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParkingNotificationFullScreenFragmentArgs {
      bundle.setClassLoader(ParkingNotificationFullScreenFragmentArgs::class.java.classLoader)
      val __url: String = requireNotNull(bundle.getString("url")) {
        "Argument \"url\" is marked as non-null but was passed a null value."
      }
      return ParkingNotificationFullScreenFragmentArgs(__url)
    }
  }
}
