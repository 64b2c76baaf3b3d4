/*
 * Builds the navigation directions for the contract access grant action. The companion factory is
 * the only way in: it returns a NavDirections whose action id is R.id.toContractAccessGrant and
 * whose arguments carry the two optional strings.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.component.personalization_impl.R

class GrantAcceptBottomSheetDirections private constructor() {
  private data class ToContractAccessGrant(
    val userId: String? = null,
    val address: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.toContractAccessGrant

    /**
     * A new Bundle is built on every read. A null userId or address is still stored under its key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("address", this.address)
      return result
    }
  }

  companion object {
    fun toContractAccessGrant(userId: String? = null, address: String? = null): NavDirections =
        ToContractAccessGrant(userId, address)
  }
}
