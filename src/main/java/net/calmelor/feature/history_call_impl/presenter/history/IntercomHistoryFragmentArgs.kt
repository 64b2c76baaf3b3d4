/*
 * Holds the optional keyUid navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "keyUid" key. Both readers return null when the key is absent,
 * so a missing argument and a stored null give the same args.
 */
package net.calmelor.feature.history_call_impl.presenter.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class IntercomHistoryFragmentArgs(
  public val keyUid: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // A null keyUid is still written, so fromBundle later finds the key present and reads null
    // back.
    result.putString("keyUid", this.keyUid)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("keyUid", this.keyUid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IntercomHistoryFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // module's classes.
      bundle.setClassLoader(IntercomHistoryFragmentArgs::class.java.classLoader)
      val __keyUid : String?
      if (bundle.containsKey("keyUid")) {
        __keyUid = bundle.getString("keyUid")
      } else {
        __keyUid = null
      }
      return IntercomHistoryFragmentArgs(
        keyUid = __keyUid,
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntercomHistoryFragmentArgs {
      val __keyUid : String?
      if (savedStateHandle.contains("keyUid")) {
        __keyUid = savedStateHandle["keyUid"]
      } else {
        __keyUid = null
      }
      return IntercomHistoryFragmentArgs(
        keyUid = __keyUid,
      )
    }
  }
}
