/*
 * Builds the navigation actions for the streets group list screen. Each private data class pairs
 * an action id with the arguments it packs into a fresh Bundle on every read, and the companion
 * factories return them as plain NavDirections. Bundle keys are fixed strings that the destination
 * must read under the same names.
 */
package net.calmelor.feature.streets_impl.presentation.main.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class StreetsGroupListFragmentDirections private constructor() {
  private data class ToNextGroup(
    val camId: String,
    val isVideoMonitoring: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toNextGroup

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("camId", this.camId)
        result.putBoolean("isVideoMonitoring", this.isVideoMonitoring)
        return result
      }
  }

  private data class ToPlayer(
    val cameraInfo: CameraInfo,
    val cameraSourceType: CameraSourceType,
    val relayId: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.toPlayer

    override val arguments: Bundle
      /**
       * The suppression silences the compiler's cast warning, because it cannot tell that the
       * CameraInfo class implements either interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the class, not the value, so the same branch is chosen every time.
        // Parcelable wins if both interfaces apply. If neither applies, the exception is thrown
        // when arguments are read during navigation, not when toPlayer is called.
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
        // relayId defaults to an empty string rather than null, but an explicit null is still
        // stored under the key.
        result.putString("relayId", this.relayId)
        return result
      }
  }

  private data class StreetsToSearch(
    val camId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.streetsToSearch

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("camId", this.camId)
        return result
      }
  }

  private data class StreetsToMap(
    val cityPosition: CameraInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.streetsToMap

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          // The nullable casts let a null cityPosition be written under the key instead of failing
          // the cast.
          result.putParcelable("cityPosition", this.cityPosition as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putSerializable("cityPosition", this.cityPosition as Serializable?)
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toNextGroup(camId: String, isVideoMonitoring: Boolean = false): NavDirections =
        ToNextGroup(camId, isVideoMonitoring)

    fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = ""
    ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId)

    /**
     * A null camId is passed through and stored as a null string argument.
     */
    fun streetsToSearch(camId: String?): NavDirections = StreetsToSearch(camId)

    fun streetsToMap(cityPosition: CameraInfo?): NavDirections = StreetsToMap(cityPosition)
  }
}
