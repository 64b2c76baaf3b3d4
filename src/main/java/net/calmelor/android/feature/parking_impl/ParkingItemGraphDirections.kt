/*
 * Supplies a navigation action to the monitoring fragment; the private constructor leaves only the
 * companion factory usable.
 */
package net.calmelor.android.feature.parking_impl

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ParkingItemGraphDirections private constructor() {
  companion object {
    fun toMonitoringFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMonitoringFragment)
  }
}
