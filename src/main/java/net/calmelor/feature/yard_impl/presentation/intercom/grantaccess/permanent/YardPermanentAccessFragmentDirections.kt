/*
 * Builds the navigation action to the intercom access input screen. It puts name and phone into
 * the action's Bundle under the keys "name" and "phone". The private constructor leaves the
 * companion factory as the only entry point.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

class YardPermanentAccessFragmentDirections private constructor() {
  private data class ToIntercomAccessInput(
    val name: String = "",
    val phone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.toIntercomAccessInput

    /**
     * A getter rather than a stored value, so every read builds a new Bundle from the current name
     * and phone.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun toIntercomAccessInput(name: String = "", phone: String = ""): NavDirections =
        ToIntercomAccessInput(name, phone)
  }
}
