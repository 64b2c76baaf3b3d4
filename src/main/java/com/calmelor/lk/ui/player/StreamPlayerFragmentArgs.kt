/*
 * Carries the stream player screen's navigation arguments and converts them both ways between a
 * Bundle and a SavedStateHandle, using string keys equal to the property names. toBundle pairs
 * with fromBundle, and toSavedStateHandle with fromSavedStateHandle. Each reader falls back to the
 * constructor default for every absent key, so the defaults live in three places and must stay in
 * step. The two object-typed arguments are stored as Parcelable or Serializable, chosen at run
 * time by which interface their class implements.
 */
package com.calmelor.lk.ui.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType

/**
 * Nullable strings default to the empty string rather than null, and muteArchive is the only flag
 * whose default is true.
 */
public data class StreamPlayerFragmentArgs(
  public val cameraInfo: CameraInfo? = null,
  public val cameraSourceType: CameraSourceType? = null,
  public val relayId: String? = "",
  public val startPlayingTime: String? = "",
  public val playerMenuType: String = "NONE",
  public val showDatePicker: Boolean = false,
  public val muteArchive: Boolean = true,
  public val hasShareBtn: Boolean = false,
  public val useRtspUrl: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is fixed by CameraInfo's class hierarchy, and Parcelable wins if it implements
    // both. The suppressed cast warning does not matter at run time because each cast only runs on
    // the branch whose check passed. If CameraInfo implements neither interface, no cameraInfo key
    // is written, and fromBundle later reads null.
    if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.putParcelable("cameraInfo", this.cameraInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.putSerializable("cameraInfo", this.cameraInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
      result.putParcelable("cameraSourceType", this.cameraSourceType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
      result.putSerializable("cameraSourceType", this.cameraSourceType as Serializable?)
    }
    // putString stores null as well, so a relayId of null round-trips as null, not as the empty
    // default: fromBundle finds the key present and getString returns null.
    result.putString("relayId", this.relayId)
    result.putString("startPlayingTime", this.startPlayingTime)
    result.putString("playerMenuType", this.playerMenuType)
    // Flags are written as primitives, so all four keys are always present after this method.
    result.putBoolean("showDatePicker", this.showDatePicker)
    result.putBoolean("muteArchive", this.muteArchive)
    result.putBoolean("hasShareBtn", this.hasShareBtn)
    result.putBoolean("useRtspUrl", this.useRtspUrl)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Writes the same keys and value shapes as toBundle, so fromSavedStateHandle applies the same
    // presence and default rules.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.set("cameraInfo", this.cameraInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
      result.set("cameraInfo", this.cameraInfo as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
      result.set("cameraSourceType", this.cameraSourceType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
      result.set("cameraSourceType", this.cameraSourceType as Serializable?)
    }
    result.set("relayId", this.relayId)
    result.set("startPlayingTime", this.startPlayingTime)
    result.set("playerMenuType", this.playerMenuType)
    result.set("showDatePicker", this.showDatePicker)
    result.set("muteArchive", this.muteArchive)
    result.set("hasShareBtn", this.hasShareBtn)
    result.set("useRtspUrl", this.useRtspUrl)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): StreamPlayerFragmentArgs {
      // Sets the class loader before any read so that Parcelable values of app classes such as
      // CameraInfo can be unmarshalled. Reading with the default loader could fail to find the
      // class.
      bundle.setClassLoader(StreamPlayerFragmentArgs::class.java.classLoader)
      val __cameraInfo : CameraInfo?
      if (bundle.containsKey("cameraInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          // A present key holding null gives null, the same result as an absent key. The cast
          // throws ClassCastException if another type was stored under this key. Enums pass the
          // Serializable check because every Java enum is Serializable.
          __cameraInfo = bundle.get("cameraInfo") as CameraInfo?
        } else {
          // Reached only when the key exists but CameraInfo implements neither interface.
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cameraInfo = null
      }
      val __cameraSourceType : CameraSourceType?
      if (bundle.containsKey("cameraSourceType")) {
        if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          __cameraSourceType = bundle.get("cameraSourceType") as CameraSourceType?
        } else {
          throw UnsupportedOperationException(CameraSourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cameraSourceType = null
      }
      val __relayId : String?
      if (bundle.containsKey("relayId")) {
        __relayId = bundle.getString("relayId")
      } else {
        // Only an absent key gets the empty default; a stored null is kept, as noted in toBundle.
        __relayId = ""
      }
      val __startPlayingTime : String?
      if (bundle.containsKey("startPlayingTime")) {
        __startPlayingTime = bundle.getString("startPlayingTime")
      } else {
        __startPlayingTime = ""
      }
      val __playerMenuType : String?
      if (bundle.containsKey("playerMenuType")) {
        __playerMenuType = bundle.getString("playerMenuType")
        // The property is non-null, so a stored null is rejected rather than replaced; only a
        // missing key yields NONE.
        if (__playerMenuType == null) {
          throw IllegalArgumentException("Argument \"playerMenuType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __playerMenuType = "NONE"
      }
      val __showDatePicker : Boolean
      if (bundle.containsKey("showDatePicker")) {
        // getBoolean cannot return null and gives false for a missing or mistyped value, so flags
        // need no null check here, unlike in fromSavedStateHandle.
        __showDatePicker = bundle.getBoolean("showDatePicker")
      } else {
        __showDatePicker = false
      }
      val __muteArchive : Boolean
      if (bundle.containsKey("muteArchive")) {
        __muteArchive = bundle.getBoolean("muteArchive")
      } else {
        // Must match the constructor default of true. Otherwise a bundle without this key produces
        // different args than calling the constructor with no arguments.
        __muteArchive = true
      }
      val __hasShareBtn : Boolean
      if (bundle.containsKey("hasShareBtn")) {
        __hasShareBtn = bundle.getBoolean("hasShareBtn")
      } else {
        __hasShareBtn = false
      }
      val __useRtspUrl : Boolean
      if (bundle.containsKey("useRtspUrl")) {
        __useRtspUrl = bundle.getBoolean("useRtspUrl")
      } else {
        __useRtspUrl = false
      }
      // Arguments are positional and must follow the constructor's order. Swapping two of the same
      // type, such as the two strings or two flags, would still compile.
      return StreamPlayerFragmentArgs(__cameraInfo, __cameraSourceType, __relayId, __startPlayingTime,
          __playerMenuType, __showDatePicker, __muteArchive, __hasShareBtn, __useRtspUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StreamPlayerFragmentArgs {
      // SavedStateHandle.contains tells an absent key apart from a key that holds null, and every
      // branch below relies on that.
      val __cameraInfo : CameraInfo?
      if (savedStateHandle.contains("cameraInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CameraInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraInfo::class.java)) {
          __cameraInfo = savedStateHandle.get<CameraInfo?>("cameraInfo")
        } else {
          throw UnsupportedOperationException(CameraInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cameraInfo = null
      }
      val __cameraSourceType : CameraSourceType?
      if (savedStateHandle.contains("cameraSourceType")) {
        if (Parcelable::class.java.isAssignableFrom(CameraSourceType::class.java) ||
            Serializable::class.java.isAssignableFrom(CameraSourceType::class.java)) {
          __cameraSourceType = savedStateHandle.get<CameraSourceType?>("cameraSourceType")
        } else {
          throw UnsupportedOperationException(CameraSourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cameraSourceType = null
      }
      val __relayId : String?
      if (savedStateHandle.contains("relayId")) {
        __relayId = savedStateHandle.get<String?>("relayId")
      } else {
        __relayId = ""
      }
      val __startPlayingTime : String?
      if (savedStateHandle.contains("startPlayingTime")) {
        __startPlayingTime = savedStateHandle.get<String?>("startPlayingTime")
      } else {
        __startPlayingTime = ""
      }
      val __playerMenuType : String?
      if (savedStateHandle.contains("playerMenuType")) {
        __playerMenuType = savedStateHandle.get<String?>("playerMenuType")
        if (__playerMenuType == null) {
          throw IllegalArgumentException("Argument \"playerMenuType\" is marked as non-null but was passed a null value")
        }
      } else {
        __playerMenuType = "NONE"
      }
      val __showDatePicker : Boolean?
      if (savedStateHandle.contains("showDatePicker")) {
        __showDatePicker = savedStateHandle["showDatePicker"]
        // The handle holds boxed values, so unlike fromBundle a flag can be present but null. That
        // case throws instead of falling back to false.
        if (__showDatePicker == null) {
          throw IllegalArgumentException("Argument \"showDatePicker\" of type boolean does not support null values")
        }
      } else {
        __showDatePicker = false
      }
      val __muteArchive : Boolean?
      if (savedStateHandle.contains("muteArchive")) {
        __muteArchive = savedStateHandle["muteArchive"]
        if (__muteArchive == null) {
          throw IllegalArgumentException("Argument \"muteArchive\" of type boolean does not support null values")
        }
      } else {
        // Same default as the constructor and fromBundle.
        __muteArchive = true
      }
      val __hasShareBtn : Boolean?
      if (savedStateHandle.contains("hasShareBtn")) {
        __hasShareBtn = savedStateHandle["hasShareBtn"]
        if (__hasShareBtn == null) {
          throw IllegalArgumentException("Argument \"hasShareBtn\" of type boolean does not support null values")
        }
      } else {
        __hasShareBtn = false
      }
      val __useRtspUrl : Boolean?
      if (savedStateHandle.contains("useRtspUrl")) {
        __useRtspUrl = savedStateHandle["useRtspUrl"]
        if (__useRtspUrl == null) {
          throw IllegalArgumentException("Argument \"useRtspUrl\" of type boolean does not support null values")
        }
      } else {
        __useRtspUrl = false
      }
      return StreamPlayerFragmentArgs(__cameraInfo, __cameraSourceType, __relayId, __startPlayingTime,
          __playerMenuType, __showDatePicker, __muteArchive, __hasShareBtn, __useRtspUrl)
    }
  }
}
