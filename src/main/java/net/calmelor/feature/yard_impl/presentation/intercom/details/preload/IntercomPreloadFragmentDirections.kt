/*
 * Builds the navigation directions that lead from the intercom preload screen to a player screen
 * and to a detail screen. Each private data class pairs a fixed action id with arguments packed
 * into a new Bundle every time arguments is read. The companion functions are the only way to
 * create them, and callers see only NavDirections. Object arguments are stored as Parcelable or
 * Serializable, chosen by a runtime type check.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details.preload

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class IntercomPreloadFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by value, so two directions with the same arguments compare
   * equal.
   */
  private data class ToPlayer(
    val cameraInfo: CameraInfo,
    val cameraSourceType: CameraSourceType,
    val relayId: String? = "",
    val playerMenuType: String = "NONE",
    val showDatePicker: Boolean = false,
    val muteArchive: Boolean = true,
    val hasShareBtn: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toPlayer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class rather than the instance, and Parcelable is chosen
        // first when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putParcelable("cameraInfo", this.cameraInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          result.putSerializable("cameraInfo", this.cameraInfo as Serializable)
        } else {
          // This throws only when arguments is read, not when the directions object is built.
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
        // A null relayId is stored as a null string under its key, so the receiving side must
        // handle null as well as the empty default.
        result.putString("relayId", this.relayId)
        result.putString("playerMenuType", this.playerMenuType)
        result.putBoolean("showDatePicker", this.showDatePicker)
        result.putBoolean("muteArchive", this.muteArchive)
        result.putBoolean("hasShareBtn", this.hasShareBtn)
        return result
      }
  }

  /**
   * The detail screen receives the relays object and the single-intercom flag, neither of which
   * has a default.
   */
  private data class ToDetail(
    val intercomRelays: DomofonRelays,
    val hasIntercomSingle: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putParcelable("intercomRelays", this.intercomRelays as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomofonRelays::class.java)) {
          result.putSerializable("intercomRelays", this.intercomRelays as Serializable)
        } else {
          throw UnsupportedOperationException(DomofonRelays::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasIntercomSingle", this.hasIntercomSingle)
        return result
      }
  }

  companion object {
    /**
     * These defaults match the ToPlayer constructor, so a caller can pass only the camera and its
     * source type.
     */
    fun toPlayer(
      cameraInfo: CameraInfo,
      cameraSourceType: CameraSourceType,
      relayId: String? = "",
      playerMenuType: String = "NONE",
      showDatePicker: Boolean = false,
      muteArchive: Boolean = true,
      hasShareBtn: Boolean = false
    ): NavDirections = ToPlayer(cameraInfo, cameraSourceType, relayId, playerMenuType,
        showDatePicker, muteArchive, hasShareBtn)

    fun toDetail(intercomRelays: DomofonRelays, hasIntercomSingle: Boolean): NavDirections =
        ToDetail(intercomRelays, hasIntercomSingle)
  }
}
