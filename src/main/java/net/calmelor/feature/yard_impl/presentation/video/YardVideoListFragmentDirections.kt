/*
 * Builds the navigation request that opens the player from the video list. The companion factory
 * wraps its five arguments in a private data class. The navigation controller then reads that
 * object's action id and its argument bundle. The bundle is rebuilt from the stored fields on
 * every read.
 */
package net.calmelor.feature.yard_impl.presentation.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

class YardVideoListFragmentDirections private constructor() {
  companion object {
    /**
     * Only the camera and its source type are required. Without them, relayId is an empty string,
     * muteArchive is true and hasShareBtn is false.
     */
    fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = "",
      muteArchive: Boolean = true,
      hasShareBtn: Boolean = false
    ): NavDirections =
        ToPlayer(cameraInfo, cameraSourceType, relayId, muteArchive, hasShareBtn)
  }

  private data class ToPlayer(
    public val cameraInfo: CameraInfo,
    public val cameraSourceType: CameraSourceType,
    public val relayId: String? = "",
    public val muteArchive: Boolean = true,
    public val hasShareBtn: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toPlayer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type checks run each time the bundle is read, and Parcelable wins over Serializable.
        // If CameraInfo implements neither, the exception comes when the arguments are read, not
        // when toPlayer is called.
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putSerializable("cameraSourceType", this.cameraSourceType as Serializable)
        } else {
          throw UnsupportedOperationException(CameraSourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings here must match the names the player destination reads back. A null
        // relayId is stored as null, not replaced by the empty default.
        result.putString("relayId", this.relayId)
        result.putBoolean("muteArchive", this.muteArchive)
        result.putBoolean("hasShareBtn", this.hasShareBtn)
        return result
      }
  }
}
