/*
 * Exposes navigation actions from the yard access screen as NavDirections without arguments; the
 * private constructor leaves the companion methods as the only entry point.
 */
package net.calmelor.feature.yard_impl.presentation.access

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

class YardAccessFragmentDirections private constructor() {
    companion object {

        fun toAuthYard(): NavDirections =
            ActionOnlyNavDirections(R.id.toAuthYard)

        fun toSellingYard(): NavDirections =
            ActionOnlyNavDirections(R.id.toSellingYard)
    }
}
