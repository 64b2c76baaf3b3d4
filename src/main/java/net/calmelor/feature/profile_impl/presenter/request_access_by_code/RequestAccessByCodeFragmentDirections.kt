/*
 * Builds the two navigation actions that leave the request-access-by-code screen; each private
 * data class pairs a destination action id with its arguments.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code

import android.os.Bundle

import androidx.navigation.NavDirections

import net.calmelor.android.feature.profile_impl.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class RequestAccessByCodeFragmentDirections private constructor() {
  companion object {
    fun toContractAccessRequestConfirm(userId: String? = null): NavDirections =
        ToContractAccessRequestConfirm(userId)

    /**
     * acceptButtonText is required, while helperText may be null.
     */
    fun toProfileAddress(helperText: String?, acceptButtonText: String): NavDirections =
        ToProfileAddress(helperText, acceptButtonText)
  }

  private data class ToContractAccessRequestConfirm(
    val userId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toContractAccessRequestConfirm

    /**
     * A new Bundle is built on each read, with userId stored even when null.
     */
    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  private data class ToProfileAddress(
    val helperText: String?,
    val acceptButtonText: String
  ) : NavDirections {
    override val actionId: Int = R.id.toProfileAddress

    override val arguments: Bundle
        get() {
      val result = Bundle()
      result.putString("helperText", this.helperText)
      result.putString("acceptButtonText", this.acceptButtonText)
      return result
    }
  }
}
