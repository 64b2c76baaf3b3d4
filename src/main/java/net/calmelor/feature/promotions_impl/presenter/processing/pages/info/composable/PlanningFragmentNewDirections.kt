/*
 * Gives a navigation action with no arguments that points at the to_order_settings action id, for
 * use with a NavController; the class itself cannot be instantiated.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import net.calmelor.android.feature.promotions_impl.R

public class PlanningFragmentNewDirections private constructor() {
  public companion object {
    public fun toOrderSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.to_order_settings)
  }
}
