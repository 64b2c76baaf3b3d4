/*
 * Holds the single required string argument uid for the transport card details bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the key "uid". Both from* factories
 * throw IllegalArgumentException for a missing key and for a key holding null, so an instance they
 * return always has a non-null uid. Because the to* methods write that same key, a round trip
 * gives back an equal instance.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransportCardDetailsBottomSheetArgs(
  val uid: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("uid", this.uid)
    return __outBundle
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("uid", this.uid)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransportCardDetailsBottomSheetArgs {
      // Sets this class's loader on the bundle before any read, so any value the bundle still has
      // to unparcel is resolved through it.
      bundle.setClassLoader(TransportCardDetailsBottomSheetArgs::class.java.classLoader)
      val __uid : String?
      if (bundle.containsKey("uid")) {
        __uid = bundle.getString("uid")
        // containsKey is true even for a stored null, so null gets its own check and its own
        // message.
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      return TransportCardDetailsBottomSheetArgs(__uid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransportCardDetailsBottomSheetArgs {
      val __uid : String?
      if (savedStateHandle.contains("uid")) {
        __uid = savedStateHandle["uid"]
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      return TransportCardDetailsBottomSheetArgs(__uid)
    }
  }
}
