/*
 * Provides the navigation actions this screen triggers, as NavDirections for the NavController.
 * Three of them carry no arguments; skipToNfcAuth also passes showOtherBtn.
 */
package net.calmelor.feature.yard_impl.presentation.auth.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

/**
 * The private constructor means only the companion factories are used.
 */
class YardAuthMainFragmentDirections private constructor() {
  private data class SkipToNfcAuth(
    val showOtherBtn: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.skipToNfcAuth

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showOtherBtn", this.showOtherBtn)
        return result
      }
  }

  companion object {
    fun toAuthByIntercom(): NavDirections = ActionOnlyNavDirections(R.id.toAuthByIntercom)

    fun toAuthByCall(): NavDirections = ActionOnlyNavDirections(R.id.toAuthByCall)

    fun skipToIntercomAuth(): NavDirections = ActionOnlyNavDirections(R.id.skipToIntercomAuth)

    fun skipToNfcAuth(showOtherBtn: Boolean): NavDirections = SkipToNfcAuth(showOtherBtn)
  }
}
