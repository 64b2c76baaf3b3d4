/*
 * Builds the navigation action to the step screen. step() wraps the step number, 1 by default, in
 * a NavDirections that uses action R.id.step and passes the number under the key "step".
 */
package net.calmelor.feature.keys_activation_impl.presenter.intercom

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.keys_activation_impl.R

class IntercomActivationFragmentDirections private constructor() {
  private data class Step(
    val step: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.step

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("step", this.step)
        return result
      }
  }

  companion object {
    fun step(step: Int = 1): NavDirections = Step(step)
  }
}
