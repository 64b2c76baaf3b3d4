/*
 * Carries the three arguments of the channel screen and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same string keys, so a value written by toBundle or
 * toSavedStateHandle is read back by the matching from function. A missing key falls back to the
 * constructor default: null for the two strings and true for unlockLandscape.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class TvChannelFragmentArgs(
  public val channelId: String? = null,
  public val programEndTime: String? = null,
  public val unlockLandscape: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelId", this.channelId)
    result.putString("programEndTime", this.programEndTime)
    result.putBoolean("unlockLandscape", this.unlockLandscape)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channelId", this.channelId)
    result.set("programEndTime", this.programEndTime)
    result.set("unlockLandscape", this.unlockLandscape)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TvChannelFragmentArgs {
      // Sets the loader before any value is read, so objects the bundle instantiates while
      // unparcelling come from this class's class loader.
      bundle.classLoader = TvChannelFragmentArgs::class.java.classLoader
      val __channelId : String?
      if (bundle.containsKey("channelId")) {
        __channelId = bundle.getString("channelId")
      } else {
        __channelId = null
      }
      val __programEndTime : String?
      if (bundle.containsKey("programEndTime")) {
        __programEndTime = bundle.getString("programEndTime")
      } else {
        __programEndTime = null
      }
      val __unlockLandscape : Boolean
      // A missing key yields true, which matches the constructor default. A present key is read as
      // stored, so a bundle holding false keeps false.
      if (bundle.containsKey("unlockLandscape")) {
        __unlockLandscape = bundle.getBoolean("unlockLandscape")
      } else {
        __unlockLandscape = true
      }
      return TvChannelFragmentArgs(__channelId, __programEndTime, __unlockLandscape)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvChannelFragmentArgs {
      val __channelId : String?
      if (savedStateHandle.contains("channelId")) {
        __channelId = savedStateHandle.get<String?>("channelId")
      } else {
        __channelId = null
      }
      val __programEndTime : String?
      if (savedStateHandle.contains("programEndTime")) {
        __programEndTime = savedStateHandle.get<String?>("programEndTime")
      } else {
        __programEndTime = null
      }
      // Nullable here because the handle can hold an explicit null under the key. That null is
      // rejected below rather than defaulted; only an absent key falls back to true.
      val __unlockLandscape : Boolean?
      if (savedStateHandle.contains("unlockLandscape")) {
        __unlockLandscape = savedStateHandle.get<Boolean?>("unlockLandscape")
        if (__unlockLandscape == null) {
          throw IllegalArgumentException("Argument \"unlockLandscape\" of type boolean does not support null values")
        }
      } else {
        __unlockLandscape = true
      }
      return TvChannelFragmentArgs(__channelId, __programEndTime, __unlockLandscape)
    }
  }
}
