/*
 * Carries the two required Long navigation arguments, appealId and idIncident, and converts them
 * to and from a Bundle or a SavedStateHandle under the same string keys. The read methods throw
 * IllegalArgumentException when a key is missing, and the SavedStateHandle reader also throws when
 * a key holds null.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarbageAppealSetRatingFragmentArgs(
  val appealId: Long,
  val idIncident: Long
) : NavArgs {
  /**
   * The keys written here must match the keys read in fromBundle and fromSavedStateHandle, or a
   * round trip would throw.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("appealId", this.appealId)
    result.putLong("idIncident", this.idIncident)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("appealId", this.appealId)
    result.set("idIncident", this.idIncident)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GarbageAppealSetRatingFragmentArgs {
      // The class loader is set before any value is read, so unparcelling uses this class's
      // loader.
      bundle.classLoader = GarbageAppealSetRatingFragmentArgs::class.java.classLoader
      val __appealId : Long
      // The explicit check is needed because getLong returns 0 for an absent key, which would make
      // a missing id look like a real id of 0.
      if (bundle.containsKey("appealId")) {
        __appealId = bundle.getLong("appealId")
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      val __idIncident : Long
      if (bundle.containsKey("idIncident")) {
        __idIncident = bundle.getLong("idIncident")
      } else {
        throw IllegalArgumentException("Required argument \"idIncident\" is missing and does not have an android:defaultValue")
      }
      return GarbageAppealSetRatingFragmentArgs(__appealId, __idIncident)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GarbageAppealSetRatingFragmentArgs {
      val __appealId : Long?
      if (savedStateHandle.contains("appealId")) {
        // SavedStateHandle returns a nullable value, so a key that is present but holds null is
        // rejected apart from a key that is missing.
        __appealId = savedStateHandle["appealId"]
        if (__appealId == null) {
          throw IllegalArgumentException("Argument \"appealId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appealId\" is missing and does not have an android:defaultValue")
      }
      val __idIncident : Long?
      if (savedStateHandle.contains("idIncident")) {
        __idIncident = savedStateHandle["idIncident"]
        if (__idIncident == null) {
          throw IllegalArgumentException("Argument \"idIncident\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idIncident\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, since every null or missing case has already thrown.
      return GarbageAppealSetRatingFragmentArgs(__appealId, __idIncident)
    }
  }
}
