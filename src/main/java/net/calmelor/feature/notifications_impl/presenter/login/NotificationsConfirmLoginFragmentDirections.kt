/*
 * Builds the two navigation actions from confirm login to the phone and email edit screens, each
 * passing the current value as a string argument. The companion factories return the private data
 * classes only as NavDirections. The Bundle is built anew on each read of arguments, under the
 * keys "phone" and "email".
 */
package net.calmelor.feature.notifications_impl.presenter.login

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.notifications_impl.R

class NotificationsConfirmLoginFragmentDirections private constructor() {
  private data class ToEditPhoneFromConfirmLogin(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.toEditPhoneFromConfirmLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  private data class ToEditEmailFromConfirmLogin(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.toEditEmailFromConfirmLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun toEditPhoneFromConfirmLogin(phone: String): NavDirections =
        ToEditPhoneFromConfirmLogin(phone)

    fun toEditEmailFromConfirmLogin(email: String): NavDirections =
        ToEditEmailFromConfirmLogin(email)
  }
}
