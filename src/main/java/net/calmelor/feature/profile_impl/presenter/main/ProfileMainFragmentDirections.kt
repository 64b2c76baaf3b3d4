/*
 * Builds the navigation action from the profile main screen to the address screen. It packs both
 * texts into a Bundle keyed by their parameter names.
 */
package net.calmelor.feature.profile_impl.presenter.main

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.profile_impl.R

class ProfileMainFragmentDirections private constructor() {
  private data class ToProfileAddress(
    val helperText: String?,
    val acceptButtonText: String,
  ) : NavDirections {
    override val actionId: Int = R.id.toProfileAddress

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null helperText is still written, so the key is present with a null value.
        result.putString("helperText", this.helperText)
        result.putString("acceptButtonText", this.acceptButtonText)
        return result
      }
  }

  companion object {
    fun toProfileAddress(helperText: String?, acceptButtonText: String): NavDirections =
        ToProfileAddress(helperText, acceptButtonText)
  }
}
