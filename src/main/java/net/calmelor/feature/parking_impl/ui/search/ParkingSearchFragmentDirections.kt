/*
 * Exposes the search-to-parking-item action as NavDirections; the private constructor leaves the
 * companion factory as the only entry point.
 */
package net.calmelor.feature.parking_impl.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.calmelor.android.feature.parking_impl.R

class ParkingSearchFragmentDirections private constructor() {
  companion object {
    fun searchToParkingItem(): NavDirections =
        ActionOnlyNavDirections(R.id.searchToParkingItem)
  }
}
