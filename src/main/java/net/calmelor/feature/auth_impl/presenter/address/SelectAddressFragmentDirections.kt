/*
 * Builds the navigation actions that leave the address screen. Each action is a NavDirections
 * value that pairs an action id with an argument Bundle. The actions with no arguments wrap their
 * id in ActionOnlyNavDirections. The actions with arguments are private data classes that can only
 * be created through the companion factories. Their Bundle is rebuilt every time arguments is
 * read.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.auth_impl.R

class SelectAddressFragmentDirections private constructor() {
  private data class FromAddressToHome(
    val phone: String? = "",
    val needCall: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.fromAddressToHome

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // phone is nullable, so a null value is still written under "phone" rather than leaving
        // the key out.
        result.putString("phone", this.phone)
        // The Kotlin name needCall is stored under the key "need_call", so the destination must
        // read that key.
        result.putBoolean("need_call", this.needCall)
        return result
      }
  }

  private data class ToSelectAddressHelp(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.toSelectAddressHelp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun fromAuthToSynchronizer(): NavDirections = ActionOnlyNavDirections(R.id.fromAuthToSynchronizer)

    fun fromAddressToLogin(): NavDirections = ActionOnlyNavDirections(R.id.fromAddressToLogin)

    /**
     * The defaults are an empty phone and false, so a call with no arguments still fills both
     * keys.
     */
    fun fromAddressToHome(
      phone: String? = "",
      needCall: Boolean = false
    ): NavDirections = FromAddressToHome(phone, needCall)

    fun toSelectAddressHelp(url: String): NavDirections = ToSelectAddressHelp(url)
  }
}
