/*
 * Builds the navigation action that leads from the full-screen history dialog to the player
 * destination. Callers use the companion's toPlayer factory, which wraps its parameters in a
 * private NavDirections. That object's arguments getter packs each parameter into a Bundle keyed
 * by the parameter's name, under the action id R.id.toPlayer.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class HistoryFullScreenDialogDirections private constructor() {
  private data class ToPlayer(
    val cameraInfo: CameraInfo,
    val cameraSourceType: CameraSourceType,
    val relayId: String? = "",
    val startPlayingTime: String = "",
    val hasShareBtn: Boolean = false,
    val muteArchive: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.toPlayer

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The typed values are checked by declared class, Parcelable first and then Serializable. An
      // unsupported type throws when the arguments are read, not when the action is created.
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
      // relayId may be null and is then stored as a null string. The other defaults are an empty
      // string for startPlayingTime, false for hasShareBtn and true for muteArchive.
      result.putString("relayId", this.relayId)
      result.putString("startPlayingTime", this.startPlayingTime)
      result.putBoolean("hasShareBtn", this.hasShareBtn)
      result.putBoolean("muteArchive", this.muteArchive)
      return result
    }
  }

  companion object {
    /**
     * These defaults repeat those of ToPlayer, so an omitted parameter yields the same Bundle
     * value. For example, toPlayer(info, type) stores relayId "" and muteArchive true.
     */
    fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = "",
      startPlayingTime: String = "",
      hasShareBtn: Boolean = false,
      muteArchive: Boolean = true
    ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId, startPlayingTime, hasShareBtn,
        muteArchive)
  }
}
