/*
 * Builds the navigation action that leaves the new-appeal screen for the host fragment and carries
 * a needReload flag, which defaults to false. Callers reach it only through the companion factory.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal

import android.os.Bundle

import androidx.navigation.NavDirections

import net.calmelor.android.feature.zhkh_impl.R

class GarbageNewAppealFragmentDirections private constructor() {
  private data class ToHostFragment(
    val needReload: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.toHostFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every access to arguments, so each read returns a separate
        // instance.
        result.putBoolean("needReload", this.needReload)
        return result
      }
  }

  companion object {
    fun toHostFragment(needReload: Boolean = false): NavDirections = ToHostFragment(needReload)
  }
}
