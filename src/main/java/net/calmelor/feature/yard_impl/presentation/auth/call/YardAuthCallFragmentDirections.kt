/*
 * Gives navigation directions from the call screen: toCode wraps the toCode action id with no
 * arguments.
 */
package net.calmelor.feature.yard_impl.presentation.auth.call

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

class YardAuthCallFragmentDirections private constructor() {
  companion object {
    fun toCode(): NavDirections = ActionOnlyNavDirections(R.id.toCode)
  }
}
