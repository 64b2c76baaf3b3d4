/*
 * Provides the argument-free navigation action toOrderSettings; the private constructor leaves the
 * companion function as the only entry.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.promotions_impl.R

class PlanningFragmentDirections private constructor() {
    companion object {
        fun toOrderSettings(): NavDirections = ActionOnlyNavDirections(R.id.toOrderSettings)
    }
}
