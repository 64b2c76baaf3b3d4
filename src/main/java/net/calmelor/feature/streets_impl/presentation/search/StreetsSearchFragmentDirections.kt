/*
 * Builds the navigation actions that leave the street search screen. Each companion factory wraps
 * its arguments in a private data class. That class gives the destination through actionId and
 * packs the values into a new Bundle each time arguments is read. The receiving screen must read
 * back the same keys, so a key renamed on one side only breaks the hand-off.
 */
package net.calmelor.feature.streets_impl.presentation.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

public class StreetsSearchFragmentDirections private constructor() {
  public companion object {
    /**
     * isVideoMonitoring is false unless the caller passes it.
     */
    public fun streetsToNextGroupFromSearch(camId: String, isVideoMonitoring: Boolean = false):
        NavDirections = StreetsToNextGroupFromSearch(camId, isVideoMonitoring)

    /**
     * relayId defaults to an empty string rather than null, but a null argument is accepted and
     * written under "relayId" as a null string.
     */
    public fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = ""
    ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId)
  }

  private data class StreetsToNextGroupFromSearch(
    public val camId: String,
    public val isVideoMonitoring: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.streetsToNextGroupFromSearch

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("camId", this.camId)
        result.putBoolean("isVideoMonitoring", this.isVideoMonitoring)
        return result
      }
  }

  private data class ToPlayer(
    public val cameraInfo: CameraInfo,
    public val cameraSourceType: CameraSourceType,
    public val relayId: String? = ""
  ) : NavDirections {
    override public val actionId: Int = R.id.toPlayer

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so each type always
        // takes the same branch. Parcelable is tried first, so a type that is both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An enum class is Serializable, so a plain enum reaches the second branch.
        if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putSerializable("cameraSourceType", this.cameraSourceType as Serializable)
        } else {
          throw UnsupportedOperationException(CameraSourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("relayId", this.relayId)
        return result
      }
  }
}
