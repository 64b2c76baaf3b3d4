/*
 * Builds the navigation actions that leave the garbage screen: two carry no arguments, while
 * toDetails packs the appeal id into a Bundle under "appealId".
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.zhkh_impl.R

class GarbageFragmentDirections private constructor() {
  private data class ToDetails(
    val appealId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.toDetails

    /**
     * Each read builds a fresh Bundle, so no two callers share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("appealId", this.appealId)
        return result
      }
  }

  companion object {
    fun garbageNewAppealOpen(): NavDirections = ActionOnlyNavDirections(R.id.garbageNewAppealOpen)

    fun toDetails(appealId: Long): NavDirections = ToDetails(appealId)

    fun garbageMapOpen(): NavDirections = ActionOnlyNavDirections(R.id.garbageMapOpen)
  }
}
