/*
 * Holds the appeal and incident ids for the reopen screen and moves them in and out of a Bundle or
 * a SavedStateHandle under the keys "appealId" and "incidentId". toBundle and toSavedStateHandle
 * write both keys. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when either key is absent, so a round trip through either container
 * yields an equal instance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AppealReopenFragmentArgs(
  val appealId: Long,
  val incidentId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("appealId", this.appealId)
    result.putLong("incidentId", this.incidentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appealId", this.appealId)
    result.set("incidentId", this.incidentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppealReopenFragmentArgs {
      bundle.setClassLoader(AppealReopenFragmentArgs::class.java.classLoader)
      val __appealId : Long
      if (bundle.containsKey("appealId")) {
        // getLong returns 0 for a missing key, so the key is checked first; a bundle without it
        // throws instead of quietly producing an id of 0.
        __appealId = bundle.getLong("appealId")
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      val __incidentId : Long
      if (bundle.containsKey("incidentId")) {
        __incidentId = bundle.getLong("incidentId")
      } else {
        throw IllegalArgumentException("Required argument \"incidentId\" is missing and does not have an android:defaultValue")
      }
      return AppealReopenFragmentArgs(__appealId, __incidentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppealReopenFragmentArgs {
      // Declared nullable because SavedStateHandle's get returns a nullable value; a key stored
      // with null passes the contains check and then fails the explicit null check below.
      val __appealId : Long?
      if (savedStateHandle.contains("appealId")) {
        __appealId = savedStateHandle["appealId"]
        if (__appealId == null) {
          throw IllegalArgumentException("Argument \"appealId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      val __incidentId : Long?
      if (savedStateHandle.contains("incidentId")) {
        __incidentId = savedStateHandle["incidentId"]
        if (__incidentId == null) {
          throw IllegalArgumentException("Argument \"incidentId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"incidentId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, since every null or missing path above has already thrown.
      return AppealReopenFragmentArgs(__appealId, __incidentId)
    }
  }
}
