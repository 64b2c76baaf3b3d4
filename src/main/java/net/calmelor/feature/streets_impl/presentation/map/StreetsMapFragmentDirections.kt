/*
 * Builds the navigation action from the streets map screen to the player destination with id
 * R.id.toPlayer. The companion's toPlayer wraps its three values in a private ToPlayer object.
 * Each read of that object's arguments builds a new Bundle with the keys "cameraInfo",
 * "cameraSourceType" and "relayId". The private constructor leaves the companion factory as the
 * only entry point.
 */
package net.calmelor.feature.streets_impl.presentation.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

class StreetsMapFragmentDirections private constructor() {
  private data class ToPlayer(
    val cameraInfo: CameraInfo,
    val cameraSourceType: CameraSourceType,
    val relayId: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.toPlayer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike cityPosition in the args class, cameraInfo is non-null, so the cast is to a
        // non-null Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If CameraSourceType is an enum, this takes the Serializable branch, because every Java
        // enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          result.putSerializable("cameraSourceType", this.cameraSourceType as Serializable)
        } else {
          throw UnsupportedOperationException(CameraSourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null relayId is stored as a null string under the key, so the key is present either
        // way.
        result.putString("relayId", this.relayId)
        return result
      }
  }

  companion object {
    fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = ""
    ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId)
  }
}
