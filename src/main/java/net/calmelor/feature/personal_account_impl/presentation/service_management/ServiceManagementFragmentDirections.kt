/*
 * Gives the service-management screen a navigation action to the points-of-sale destination; the
 * private constructor leaves only the companion factory.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.personal_account_impl.R

class ServiceManagementFragmentDirections private constructor() {
    companion object {
        fun toPointsOfSales(): NavDirections {
            return ActionOnlyNavDirections(R.id.toPointsOfSales)
        }
    }
}
