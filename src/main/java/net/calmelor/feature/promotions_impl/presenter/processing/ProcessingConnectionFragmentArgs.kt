/*
 * Holds the two optional navigation arguments, source and planningType, for the
 * processing-connection fragment. It converts them to and from a Bundle or a SavedStateHandle, and
 * every path uses the same two keys. On reading, a missing key becomes null, so an argument that
 * was never passed and one stored as null give the same result.
 */
package net.calmelor.feature.promotions_impl.presenter.processing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProcessingConnectionFragmentArgs(
  val source: String? = null,
  val planningType: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // putString stores the key even when the value is null, so fromBundle then finds the key and
    // reads null.
    __outBundle.putString("source", this.source)
    __outBundle.putString("planningType", this.planningType)
    return __outBundle
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("source", this.source)
    __outSavedStateHandle.set("planningType", this.planningType)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): ProcessingConnectionFragmentArgs {
      // The class loader is set before any read, so values are unparcelled with this class's
      // loader.
      bundle.classLoader = ProcessingConnectionFragmentArgs::class.java.classLoader
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      val __planningType : String?
      if (bundle.containsKey("planningType")) {
        __planningType = bundle.getString("planningType")
      } else {
        __planningType = null
      }
      return ProcessingConnectionFragmentArgs(__source, __planningType)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProcessingConnectionFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __planningType : String?
      if (savedStateHandle.contains("planningType")) {
        __planningType = savedStateHandle["planningType"]
      } else {
        __planningType = null
      }
      return ProcessingConnectionFragmentArgs(__source, __planningType)
    }
  }
}
