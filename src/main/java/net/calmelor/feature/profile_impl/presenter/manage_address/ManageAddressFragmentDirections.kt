/*
 * Builds the Navigation component directions for the routes out of the manage-address screen. The
 * private constructor leaves the companion factories as the only entry points. Three routes wrap
 * their nullable strings in private data classes that fill a Bundle when read, and the login route
 * carries no arguments. Bundle keys are fixed string literals, so renaming a property does not
 * rename its key.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.profile_impl.R

class ManageAddressFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument defaults to null, so callers may omit any of them; a null value is still
     * written into the Bundle under its key rather than being left out.
     */
    fun toRequestAccessByCode(
      selectedFlatId: String? = null,
      selectedFlatString: String? = null,
      phone: String? = null
    ): NavDirections = ToRequestAccessByCode(selectedFlatId, selectedFlatString, phone)

    fun toContractAccessRequestConfirm(userId: String? = null): NavDirections =
        ToContractAccessRequestConfirm(userId)

    /**
     * No data travels with this action, and ActionOnlyNavDirections supplies an empty Bundle as
     * its arguments.
     */
    fun toRequestAccessByLogin(): NavDirections = ActionOnlyNavDirections(R.id.toRequestAccessByLogin)

    fun toContractAccessGrant(userId: String? = null, address: String? = null): NavDirections =
        ToContractAccessGrant(userId, address)
  }

  /**
   * As a data class it compares by its three values, so two directions built with equal arguments
   * are equal.
   */
  private data class ToRequestAccessByCode(
    val selectedFlatId: String? = null,
    val selectedFlatString: String? = null,
    val phone: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.toRequestAccessByCode
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so edits to a returned Bundle do not carry into a
        // later read.
        val result = Bundle()
        result.putString("selectedFlatId", this.selectedFlatId)
        result.putString("selectedFlatString", this.selectedFlatString)
        result.putString("phone", this.phone)
        return result
      }
  }

  private data class ToContractAccessRequestConfirm(
    val userId: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.toContractAccessRequestConfirm
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  private data class ToContractAccessGrant(
    val userId: String? = null,
    val address: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.toContractAccessGrant
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("address", this.address)
        return result
      }
  }
}
