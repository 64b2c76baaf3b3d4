/*
 * Builds the navigation actions for the intercom screen; each factory returns an
 * ActionOnlyNavDirections that carries only an action ID and no arguments.
 */
package net.calmelor.feature.yard_impl.presentation.auth.intercom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.yard_impl.R

internal class YardAuthIntercomFragmentDirections private constructor() {
    companion object {
        fun toChat(): NavDirections =
            ActionOnlyNavDirections(R.id.toChat)

        fun toYardAuthIntercomDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toYardAuthIntercomDialog)
    }
}
