/*
 * Builds navigation directions from the settings screen, where each companion factory pairs a
 * destination action ID with a Bundle of its arguments. Phone and email travel as strings under
 * the keys "phone" and "email", and help carries no arguments. The confirm-login type goes under
 * "type" as a Parcelable or a Serializable, depending on which one ConfirmLoginType implements.
 */
package net.calmelor.feature.notifications_impl.presenter.settings

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import net.calmelor.android.feature.notifications_impl.R
import net.calmelor.feature.notifications_impl.data.models.ConfirmLoginType

/**
 * The constructor is private, so callers only reach the companion factories and never create an
 * instance.
 */
class NotificationsSettingsFragmentDirections private constructor() {
  private data class ToEditPhone(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.toEditPhone

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  private data class ToEditEmail(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.toEditEmail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ToConfirmLogin(
    val type: ConfirmLoginType
  ) : NavDirections {
    override val actionId: Int = R.id.toConfirmLogin

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks test the class rather than the value, so the branch depends only on
        // ConfirmLoginType, and if it implements neither interface, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmLoginType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmLoginType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toEditPhone(phone: String): NavDirections = ToEditPhone(phone)

    public fun toEditEmail(email: String): NavDirections = ToEditEmail(email)

    public fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.toHelp)

    public fun toConfirmLogin(type: ConfirmLoginType): NavDirections = ToConfirmLogin(type)
  }
}
