/*
 * Builds the navigation actions that leave the confirm-by-user screen. Each companion factory
 * returns a NavDirections whose actionId picks the action and whose arguments Bundle carries its
 * parameters. toLogin carries no arguments. toHome sends phone and need_call, which default to an
 * empty string and false. toSelectAddress stores the address data as Parcelable or Serializable,
 * depending on which interface its class implements.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.feature.auth_impl.data.SelectAddressData

public class ConfirmByUserFragmentDirections private constructor() {
  private data class ToHome(
    public val phone: String? = "",
    public val needCall: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.toHome

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // Written under "need_call", not the property name needCall.
        result.putBoolean("need_call", this.needCall)
        return result
      }
  }

  private data class ToSelectAddress(
    public val selectAddressData: SelectAddressData,
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectAddress

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both is stored as Parcelable. The
        // test is on the declared class, so the cast below matches it.
        if (Parcelable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
          result.putParcelable("selectAddressData", this.selectAddressData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectAddressData::class.java)) {
          result.putSerializable("selectAddressData", this.selectAddressData as Serializable)
        } else {
          // This is thrown when arguments is read, not when toSelectAddress builds the object.
          throw UnsupportedOperationException(SelectAddressData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toSelectAddress(selectAddressData: SelectAddressData): NavDirections =
        ToSelectAddress(selectAddressData)

    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

    public fun toHome(phone: String? = "", needCall: Boolean = false): NavDirections = ToHome(phone,
        needCall)
  }
}
