/*
 * Carries one integer step argument, defaulting to 1, between a Bundle or SavedStateHandle and a
 * typed object. Every read and write uses the key "step", so the writer and the reader must agree
 * on that key.
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StepBottomSheetArgs(
  val step: Int = 1,
) : NavArgs
{
  fun toBundle(): Bundle
  {
    val result = Bundle()
    result.putInt("step", this.step)
    return result
  }
  fun toSavedStateHandle(): SavedStateHandle
  {
    val result = SavedStateHandle()
    result["step"] = this.step
    return result
  }
  
  companion object
  {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StepBottomSheetArgs
    {
      bundle.classLoader = StepBottomSheetArgs::class.java.classLoader
      val __step: Int
      // A missing key falls back to 1, which matches the constructor default, instead of the 0
      // that getInt returns on its own.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 1
      }
      return StepBottomSheetArgs(__step)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StepBottomSheetArgs
    {
      val __step : Int?
      if (savedStateHandle.contains("step")) {
        __step = savedStateHandle["step"]
        // A key that is present but holds null is rejected rather than defaulted, because step is
        // non-null.
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" of type integer does not support null values")
        }
      } else {
        __step = 1
      }
      return StepBottomSheetArgs(__step)
    }
  }
}
