/*
 * Builds the navigation action from the yard parking list to a parking item screen. The companion
 * factory wraps a Parking and a hideFavorite flag, which defaults to true, in a private
 * NavDirections value. Its arguments getter packs both into a new Bundle on every read.
 */
package net.calmelor.feature.parking_impl.ui.yard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.feature.parking_impl.core.db.parking.Parking

class YardParkingListFragmentDirections private constructor() {
  companion object {
    fun toParkingItemFragmentFromYard(
      parking: Parking,
      hideFavorite: Boolean = true
    ): NavDirections = ToParkingItemFragmentFromYard(parking, hideFavorite)
  }

  private data class ToParkingItemFragmentFromYard(
    public val parking: Parking,
    public val hideFavorite: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.toParkingItemFragmentFromYard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the parking as Parcelable if its class allows it, otherwise as Serializable. If
        // it is neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Parking::class.java)) {
          result.putParcelable("parking", this.parking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Parking::class.java)) {
          result.putSerializable("parking", this.parking as Serializable)
        } else {
          throw UnsupportedOperationException(Parking::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hideFavorite", this.hideFavorite)
        return result
      }
  }
}
